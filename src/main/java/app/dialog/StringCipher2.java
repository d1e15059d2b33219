package app.dialog;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import n.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;
import n.runtime.components.impl.android.bottombar.Constants;
import n.runtime.components.impl.android.bottombar.FlowIndexResolver;

/**
 * Decrypts hex encoded cipher text with a key derived from a hex digest of a passphrase.
 */
public class StringCipher2 {
   private static final Charset charset;
   private static final short[] encodedData = new short[]{};

   static {
      int state = FlowSwitch.jumpTo("");
      Charset decoded = null;

      loop:
      while (true) {
         switch (state) {
            case 56513:
               decoded = Charset.forName(Encoder.decode(TextCodec.decodeShorts(encodedData, 0, 10, 2662)));
               if (StringDecoder.probe() >= 0) {
                  TextCodec.counter = 12;
               }

               state = StringDecoder.jumpTo("");
               break;
            case 1747657:
               state = Constants.state - TextCodec.counter ^ 1753675;
               break;
            case 1752550:
               break loop;
            case 1753450:
               state = TextCodec.counter % FlowIndexResolver.marker ^ -56401;
               break;
            default:
               break;
         }
      }

      charset = decoded;
   }

   private static byte[] decryptBytes(byte[] data, String key) {
      int state = FlowSwitch.jumpTo("");
      String algorithm = null;
      Cipher cipher = null;
      SecretKeySpec keySpec = null;
      byte[] result = null;
      byte[] decrypted = null;

      while (true) {
         afterStep: {
            String seed;
            Exception error;
            switch (state) {
               case 56514:
               case 56536: {
                  String nextSeed;
                  if (TextCodec.counter >= 0) {
                     FlowSwitch.check();
                     nextSeed = "";
                  } else {
                     nextSeed = "";
                  }

                  state = Constants.nextState(nextSeed);
                  continue;
               }
               case 1746782:
                  try {
                     decrypted = cipher.doFinal(data);
                  } catch (Exception ex) {
                     error = ex;
                     break;
                  }

                  if (FlowIndexResolver.marker / (FlowSwitch.level ^ -5879) != 0) {
                     FlowSwitch.check();
                     state = TextCodec.jumpTo("");
                     continue;
                  }

                  break afterStep;
               case 1747874:
                  return result;
               case 1749573:
                  if (FlowIndexResolver.marker + TextCodec.counter * 4421 >= 0) {
                     result = decrypted;
                     break afterStep;
                  }

                  state = StringDecoder.offset % TextCodec.counter ^ 1752293;
                  result = decrypted;
                  continue;
               case 1750625:
                  seed = "";
                  state = FlowSwitch.jumpTo(seed);
                  continue;
               case 1750659:
                  try {
                     cipher = Cipher.getInstance(Encoder.decode(algorithm));
                  } catch (Exception ex) {
                     error = ex;
                     break;
                  }

                  if (StringDecoder.offset / (FlowIndexResolver.marker * 9715) != 0) {
                     TextCodec.counter = 32;
                     state = FlowSwitch.jumpTo("");
                     continue;
                  }

                  state = FlowSwitch.jumpTo("");
                  continue;
               case 1750660:
                  try {
                     keySpec = new SecretKeySpec(hashKey(key).getBytes(), Encoder.decode(algorithm));
                  } catch (Exception ex) {
                     error = ex;
                     break;
                  }

                  if (TextCodec.counter >= 0) {
                     FlowIndexResolver.marker = 95;
                     state = FlowSwitch.jumpTo("");
                     continue;
                  }

                  state = (FlowIndexResolver.marker | StringDecoder.offset) ^ -1750534;
                  continue;
               case 1751524:
                  if (Constants.nextValue() <= 0) {
                     StringDecoder.offset = 77;
                     state = Constants.nextState("");
                     continue;
                  }

                  seed = "";
                  state = FlowSwitch.jumpTo(seed);
                  continue;
               case 1751740:
                  try {
                     // 2 is the decrypt mode
                     cipher.init(2, keySpec);
                  } catch (Exception ex) {
                     error = ex;
                     break;
                  }

                  if (FlowIndexResolver.marker - (TextCodec.counter | 2433) <= 0) {
                     TextCodec.peek();
                     state = FlowSwitch.jumpTo("");
                     continue;
                  }

                  state = (Constants.state | FlowIndexResolver.marker) + 1746819;
                  continue;
               case 1752708:
                  if (FlowSwitch.level / (Constants.state * -2498) != 0) {
                     TextCodec.counter = 91;
                     state = Constants.nextState("");
                     continue;
                  }

                  state = Constants.state * FlowSwitch.level + 86154;
                  continue;
               case 1753422:
                  algorithm = TextCodec.decodeShorts(encodedData, 10, 6, 2862);
                  if (FlowIndexResolver.tick() >= 0) {
                     state = FlowIndexResolver.nextStep("");
                     continue;
                  }

                  state = FlowIndexResolver.marker - FlowIndexResolver.marker + 1750660;
                  continue;
               case 1755462:
                  if ((Constants.state ^ (FlowIndexResolver.marker ^ -9810)) >= 0) {
                     StringDecoder.offset = 29;
                     seed = "";
                     state = FlowSwitch.jumpTo(seed);
                     continue;
                  }

                  state = FlowIndexResolver.marker / FlowIndexResolver.marker + 1753421;
                  continue;
               default:
                  continue;
            }

            // any failure while setting up or running the cipher yields null
            error.printStackTrace();
            if (StringDecoder.offset + (Constants.state - 2783) >= 0) {
               FlowSwitch.level = 27;
               state = FlowIndexResolver.nextStep("\u06e3\u06e3\u06e3");
               result = null;
               continue;
            }

            state = FlowIndexResolver.nextStep("");
            result = null;
            continue;
         }

         state = TextCodec.jumpTo("");
      }
   }

   public static String hashKey(String text) {
      return shortDigest(text).toLowerCase();
   }

   public static String decryptString(String cipherText, String key) {
      int state = StringDecoder.jumpTo("");

      while (true) {
         switch (state) {
            case 1747935:
               String nextSeed;
               if (FlowIndexResolver.tick() >= 0) {
                  nextSeed = "";
               } else {
                  nextSeed = "";
               }

               state = StringDecoder.jumpTo(nextSeed);
               break;
            case 1749855:
               return new String(decryptBytes(hexToBytes(cipherText.replace(Encoder.decode(FlowSwitch.decodeShorts(encodedData, 16, 12, 3040)), "")), key), charset);
            default:
         }
      }
   }

   public static String digestHex(String text) {
      byte[] digest = null;
      String initial = null;
      String hex = null;
      String padded = null;
      String piece = null;
      StringBuilder builder = null;
      String appended = null;
      int nextIndex = 0;
      String accumulated = null;
      int index = 0;
      String result = null;
      int state = TextCodec.jumpTo("");
      StringBuilder padBuilder = null;
      int length = 0;

      while (true) {
         String seed;
         afterStep: {
            String errorSeed;
            afterError: {
               NoSuchAlgorithmException error;
               onError: {
                  switch (state) {
                     case 56413:
                        state = Constants.state * StringDecoder.offset + 1773736;
                        continue;
                     case 56416:
                        seed = "";
                        break afterStep;
                     case 56444:
                        initial = Encoder.decode("");
                        if (TextCodec.counter / (StringDecoder.offset + 5433) != 0) {
                           TextCodec.counter = 86;
                           state = FlowSwitch.jumpTo("");
                           continue;
                        }

                        state = Constants.state / TextCodec.counter + 1751679;
                        continue;
                     case 56480:
                        if (FlowSwitch.level - FlowIndexResolver.marker / 9750 <= 0) {
                           FlowIndexResolver.tick();
                           errorSeed = "";
                           result = accumulated;
                           break afterError;
                        }

                        result = accumulated;
                        state = TextCodec.jumpTo("");
                        continue;
                     case 1747749:
                        if (Constants.state / (Constants.state + 7639) != 0) {
                           StringDecoder.offset = 25;
                           state = FlowSwitch.jumpTo("");
                           continue;
                        }

                        seed = "";
                        break afterStep;
                     case 1747873:
                        if (FlowSwitch.level <= 0) {
                           StringDecoder.probe();
                           state = Constants.nextState("");
                           accumulated = initial;
                           continue;
                        }

                        accumulated = initial;
                        state = FlowSwitch.jumpTo("\u06e5\u06e5");
                        continue;
                     case 1747901:
                        if (index < length) {
                           hex = Integer.toHexString(digest[index] & 255);
                           if ((StringDecoder.offset | (Constants.state | 56)) >= 0) {
                              StringDecoder.probe();
                              state = Constants.nextState("");
                              continue;
                           }

                           state = Constants.state ^ TextCodec.counter ^ 1751296;
                           continue;
                        }

                        state = StringDecoder.jumpTo("");
                        continue;
                     case 1748648:
                     case 1751625:
                        if (StringDecoder.probe() >= 0) {
                           FlowIndexResolver.marker = 6;
                           seed = "";
                           break afterStep;
                        }

                        state = (FlowIndexResolver.marker ^ FlowSwitch.level) + 57483;
                        continue;
                     case 1748866:
                        if ((FlowSwitch.level ^ FlowSwitch.level % 6198) != 0) {
                           StringDecoder.probe();
                           state = FlowSwitch.jumpTo("");
                           continue;
                        }

                        state = TextCodec.counter ^ FlowSwitch.level ^ -56344;
                        continue;
                     case 1749819:
                        // single hex digits get a leading pad
                        if (hex.length() != 1) {
                           break;
                        }

                        padBuilder = new StringBuilder();
                        if (TextCodec.peek() >= 0) {
                           state = TextCodec.jumpTo("");
                           continue;
                        }

                        state = TextCodec.jumpTo("");
                        continue;
                     case 1749854:
                        accumulated = appended;
                        nextIndex = index + 1;
                        state = TextCodec.jumpTo("");
                        continue;
                     case 1750594:
                        try {
                           digest = MessageDigest.getInstance(Encoder.decode(FlowIndexResolver.decodeShorts(encodedData, 28, 6, 2382))).digest(text.getBytes());
                        } catch (NoSuchAlgorithmException ex) {
                           error = ex;
                           break onError;
                        }

                        if ((TextCodec.counter ^ TextCodec.counter / 1961) >= 0) {
                           StringDecoder.probe();
                           state = TextCodec.jumpTo("");
                           continue;
                        }

                        state = Constants.nextState("");
                        continue;
                     case 1750626:
                        state = Constants.nextState("");
                        piece = padded;
                        continue;
                     case 1751558:
                        state = StringDecoder.jumpTo("");
                        continue;
                     case 1751651:
                        if ((FlowSwitch.level ^ TextCodec.counter / -4297) <= 0) {
                           FlowSwitch.check();
                           state = FlowIndexResolver.nextStep("");
                           piece = hex;
                           continue;
                        }

                        piece = hex;
                        state = TextCodec.jumpTo("");
                        continue;
                     case 1751679:
                        length = digest.length;
                        if (TextCodec.counter >= 0) {
                           state = FlowIndexResolver.nextStep("");
                           continue;
                        }

                        state = Constants.state % FlowSwitch.level + 1747787;
                        continue;
                     case 1751682:
                        if (FlowIndexResolver.marker - Constants.state / -1810 >= 0) {
                           FlowIndexResolver.tick();
                           state = StringDecoder.jumpTo("");
                           continue;
                        }

                        state = FlowSwitch.jumpTo("");
                        continue;
                     case 1752520:
                        break;
                     case 1752701:
                        state = (FlowSwitch.level | FlowSwitch.level) + 1747093;
                        index = 0;
                        continue;
                     case 1753509:
                        state = FlowIndexResolver.nextStep("");
                        index = nextIndex;
                        continue;
                     case 1753609:
                        padded = padBuilder.append(Encoder.decode(TextCodec.decodeShorts(encodedData, 34, 2, 2030))).append(hex).toString();
                        if (StringDecoder.offset <= 0) {
                           FlowSwitch.check();
                           state = FlowIndexResolver.nextStep("\u06e3\u06e3");
                           continue;
                        }

                        state = (StringDecoder.offset | TextCodec.counter) + 1750889;
                        continue;
                     case 1754439:
                        builder = new StringBuilder();
                        if ((StringDecoder.offset | Constants.state % -7715) >= 0) {
                           StringDecoder.offset = 82;
                           state = FlowIndexResolver.nextStep("");
                           continue;
                        }

                        state = FlowSwitch.jumpTo("");
                        continue;
                     case 1754477:
                        return result;
                     case 1754657:
                        appended = builder.append(accumulated).append(piece).toString();
                        if (Constants.nextValue() <= 0) {
                           state = Constants.nextState("");
                           continue;
                        }

                        state = FlowIndexResolver.nextStep("");
                        continue;
                     case 1755493:
                        if (FlowSwitch.level % (FlowSwitch.level - 2580) <= 0) {
                           state = FlowSwitch.jumpTo("");
                           continue;
                        }

                        state = StringDecoder.jumpTo("");
                        continue;
                     default:
                        continue;
                  }

                  if (FlowSwitch.level + (StringDecoder.offset + 7404) <= 0) {
                     state = StringDecoder.jumpTo("");
                     continue;
                  }

                  state = StringDecoder.jumpTo("");
                  continue;
               }

               error.printStackTrace();
               result = Encoder.decode("");
               if (FlowSwitch.check() >= 0) {
                  state = FlowIndexResolver.nextStep("");
                  continue;
               }

               errorSeed = "";
            }

            state = FlowIndexResolver.nextStep(errorSeed);
            continue;
         }

         state = StringDecoder.jumpTo(seed);
      }
   }

   public static String shortDigest(String text) {
      return digestHex(text).substring(8, 24);
   }

   public static byte[] hexToBytes(String text) {
      String input = null;
      int length = 0;
      int paddedLength = 0;
      byte[] oddBytes = null;
      String prefixed = null;
      byte[] evenBytes = null;
      String source = null;
      byte[] output = null;
      int limit = 0;
      int end = 0;
      int nextOut = 0;
      int hexIndex = 0;
      int outIndex = 0;
      int state = Constants.nextState("");

      while (true) {
         switch (state) {
            case 56445:
               break;
            case 56537:
               if (FlowIndexResolver.marker - (TextCodec.counter | -5379) <= 0) {
                  FlowIndexResolver.tick();
                  state = FlowIndexResolver.nextStep("");
                  continue;
               }

               state = Constants.nextState("");
               continue;
            case 1746811:
               evenBytes = new byte[length / 2];
               if (FlowIndexResolver.marker / (TextCodec.counter ^ 9893) != 0) {
                  FlowSwitch.level = 97;
                  state = StringDecoder.jumpTo("");
                  source = input;
                  continue;
               }

               source = input;
               state = Constants.nextState("");
               continue;
            case 1747781:
               state = 1756416 + (FlowIndexResolver.marker - FlowSwitch.level);
               continue;
            case 1747834:
               if (StringDecoder.offset <= 0) {
                  Constants.state = 88;
                  limit = length;
                  state = Constants.nextState("");
                  continue;
               }

               limit = length;
               state = Constants.nextState("");
               continue;
            case 1747901:
            case 1751745:
               String nextSeed;
               if (FlowIndexResolver.marker >= 0) {
                  nextSeed = "";
               } else {
                  nextSeed = "";
               }

               state = Constants.nextState(nextSeed);
               continue;
            case 1749577:
               if (FlowSwitch.level <= 0) {
                  FlowIndexResolver.tick();
                  output = evenBytes;
                  state = FlowSwitch.jumpTo("");
                  continue;
               }

               output = evenBytes;
               state = TextCodec.jumpTo("");
               continue;
            case 1749601:
               return output;
            case 1749761:
               state = FlowSwitch.level + FlowIndexResolver.marker ^ 1747352;
               continue;
            case 1749819:
               if ((FlowIndexResolver.marker ^ (Constants.state ^ -5468)) >= 0) {
                  state = Constants.nextState("");
                  hexIndex = 0;
                  continue;
               }

               state = FlowIndexResolver.nextStep("");
               hexIndex = 0;
               continue;
            case 1750532:
               if (hexIndex < limit) {
                  end = hexIndex + 2;
                  if ((Constants.state ^ TextCodec.counter * 5685) <= 0) {
                     FlowIndexResolver.tick();
                     state = FlowSwitch.jumpTo("");
                     continue;
                  }

                  state = 1755649 + (FlowSwitch.level | Constants.state);
                  continue;
               }

               state = (Constants.state | StringDecoder.offset) + 1749606;
               continue;
            case 1750753:
            case 1752741:
               if (FlowSwitch.level % (FlowSwitch.level + 3013) <= 0) {
                  FlowIndexResolver.tick();
                  state = Constants.nextState("");
                  continue;
               }

               state = Constants.nextState("");
               continue;
            case 1750817:
               // odd length input gets a leading pad digit
               oddBytes = new byte[paddedLength / 2];
               prefixed = Encoder.decode(FlowIndexResolver.decodeShorts(encodedData, 36, 2, 2123)) + input;
               state = Constants.nextState("");
               continue;
            case 1751776:
               if ((TextCodec.counter ^ (FlowSwitch.level | -74)) <= 0) {
                  FlowIndexResolver.marker = 70;
                  state = Constants.nextState("");
                  continue;
               }

               state = Constants.nextState("");
               continue;
            case 1752516:
               state = (Constants.state | StringDecoder.offset) + 1749606;
               continue;
            case 1753420:
               state = TextCodec.counter % FlowSwitch.level + 1754593;
               hexIndex = end;
               continue;
            case 1753483:
               if (FlowIndexResolver.marker * (TextCodec.counter - 2031) <= 0) {
                  Constants.state = 36;
                  source = prefixed;
                  state = TextCodec.jumpTo("");
                  continue;
               }

               state = FlowIndexResolver.marker + StringDecoder.offset ^ 1749627;
               source = prefixed;
               continue;
            case 1753540:
               if (length % 2 == 1) {
                  paddedLength = length + 1;
                  if (FlowSwitch.level % (FlowIndexResolver.marker ^ -4226) <= 0) {
                     FlowIndexResolver.tick();
                     state = FlowSwitch.jumpTo("");
                     continue;
                  }

                  state = TextCodec.jumpTo("");
                  continue;
               }

               break;
            case 1754534:
               if (StringDecoder.offset + Constants.state * -3424 <= 0) {
                  state = StringDecoder.jumpTo("");
                  outIndex = nextOut;
                  continue;
               }

               outIndex = nextOut;
               state = FlowSwitch.jumpTo("");
               continue;
            case 1754535:
               output = oddBytes;
               limit = paddedLength;
               state = Constants.nextState("");
               continue;
            case 1755405:
               if (TextCodec.counter * (FlowIndexResolver.marker % 2690) <= 0) {
                  Constants.nextValue();
                  outIndex = 0;
                  state = Constants.nextState("");
                  continue;
               }

               outIndex = 0;
               state = Constants.nextState("");
               continue;
            case 1755615:
               output[outIndex] = (byte)Integer.parseInt(source.substring(hexIndex, end), 16);
               nextOut = outIndex + 1;
               if (TextCodec.peek() >= 0) {
                  state = StringDecoder.jumpTo("");
               } else {
                  state = FlowSwitch.level / FlowIndexResolver.marker + 1753423;
               }
               continue;
            case 1755619:
               length = text.length();
               if (FlowIndexResolver.marker * (StringDecoder.offset ^ 162) >= 0) {
                  state = StringDecoder.jumpTo("");
                  input = text;
                  continue;
               }

               state = FlowIndexResolver.marker % Constants.state ^ -1753543;
               input = text;
               continue;
            default:
               continue;
         }

         if (Constants.state % (TextCodec.counter ^ 6772) >= 0) {
            TextCodec.counter = 94;
            state = Constants.nextState("");
            continue;
         }

         state = (FlowIndexResolver.marker ^ TextCodec.counter) + 1745883;
      }
   }
}
