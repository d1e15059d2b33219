/*
 * Turns a hex string of cipher text back into plain text. decryptString strips a decoded
 * substring, hexToBytes turns the remaining hex pairs into bytes, and decryptBytes decrypts them
 * with a key spec built from hashKey; the bytes are then read with a charset chosen once in the
 * static initializer. hashKey reaches digestHex through shortDigest, which hashes the passphrase
 * and renders the digest as hex. Every method is a loop over an int state whose next value comes
 * from calls and static fields of StringDecoder, TextCodec, Constants, FlowIndexResolver and
 * FlowSwitch, and several methods also overwrite those fields, so each method's path depends on
 * that shared mutable state.
 */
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
   /**
    * Charset used to turn decrypted bytes into a String in decryptString; it is assigned once, at
    * the end of the static initializer, from the value decoded there.
    */
   private static final Charset charset;
   /**
    * Shared source for every encoded text in the class: callers pass an offset and a length, so
    * the slices 0-10, 10-16, 16-28, 28-34, 34-36 and 36-38 each feed one decoded value, and moving
    * any slice means changing every offset that follows it.
    */
   private static final short[] encodedData = new short[]{};

   static {
      // The starting case comes from FlowSwitch; the loop runs until case 1752550 leaves it, and
      // case 56513 is the only case that produces the charset.
      int state = FlowSwitch.jumpTo("");
      Charset decoded = null;

      loop:
      while (true) {
         switch (state) {
            case 56513:
               // Charset.forName throws an unchecked exception if the decoded name is not a
               // supported charset, which would fail class initialization and with it every later
               // use of this class.
               decoded = Charset.forName(TextCodec.decodeString(TextCodec.decodeChars(encodedData, 0, 10, 2662)));
               // Writing TextCodec.key here changes the state arithmetic of later cases, both in
               // this loop and in the other methods that read the same field.
               if (StringDecoder.getKey() >= 0) {
                  TextCodec.key = 12;
               }

               state = StringDecoder.hash("");
               break;
            case 1747657:
               state = Constants.offset - TextCodec.key ^ 1753675;
               break;
            case 1752550:
               break loop;
            case 1753450:
               state = TextCodec.key % FlowIndexResolver.bias ^ -56401;
               break;
            default:
               break;
         }
      }

      // Copied from the local only after the loop exits, since a static final field may be
      // assigned just once.
      charset = decoded;
   }

   /**
    * Decrypts data with a Cipher and a SecretKeySpec whose bytes are hashKey(key).getBytes(); one
    * decoded algorithm name serves both Cipher.getInstance and the key spec. It returns the
    * plaintext bytes, or null when any step throws. The steps run as separate cases that share the
    * locals declared below, so cipher and keySpec must be set before the init and doFinal cases
    * use them.
    */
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
            // Each case that can throw stores the exception in error and breaks out of the switch
            // to the shared handler below; cases that finish normally either continue the loop or
            // leave through afterStep.
            switch (state) {
               case 56514:
               case 56536: {
                  String nextSeed;
                  if (TextCodec.key >= 0) {
                     FlowSwitch.check();
                     nextSeed = "";
                  } else {
                     nextSeed = "";
                  }

                  state = Constants.hashOf(nextSeed);
                  continue;
               }
               case 1746782:
                  try {
                     // The whole input is decrypted in one doFinal call; any failure, such as a
                     // wrong key or malformed input, is caught as Exception and sent to the
                     // handler instead of propagating.
                     decrypted = cipher.doFinal(data);
                  } catch (Exception ex) {
                     error = ex;
                     break;
                  }

                  if (FlowIndexResolver.bias / (FlowSwitch.level ^ -5879) != 0) {
                     FlowSwitch.check();
                     state = TextCodec.hashOf("");
                     continue;
                  }

                  break afterStep;
               case 1747874:
                  // Returns whatever result holds at this point: the decrypted bytes after a
                  // successful run, or null after the handler has run.
                  return result;
               case 1749573:
                  if (FlowIndexResolver.bias + TextCodec.key * 4421 >= 0) {
                     // result takes the decrypted bytes only here and in the sibling branch, both
                     // reached after doFinal has succeeded.
                     result = decrypted;
                     break afterStep;
                  }

                  state = StringDecoder.seed % TextCodec.key ^ 1752293;
                  result = decrypted;
                  continue;
               case 1750625:
                  seed = "";
                  state = FlowSwitch.jumpTo(seed);
                  continue;
               case 1750659:
                  try {
                     // The algorithm name is stored still encoded and is decoded at each use, here
                     // and again when the key spec is built.
                     cipher = Cipher.getInstance(TextCodec.decodeString(algorithm));
                  } catch (Exception ex) {
                     error = ex;
                     break;
                  }

                  if (StringDecoder.seed / (FlowIndexResolver.bias * 9715) != 0) {
                     TextCodec.key = 32;
                     state = FlowSwitch.jumpTo("");
                     continue;
                  }

                  state = FlowSwitch.jumpTo("");
                  continue;
               case 1750660:
                  try {
                     // shortDigest always yields 16 characters, so the key is 16 bytes whenever
                     // the platform default charset encodes each hex digit in one byte. A null key
                     // throws here and is caught like any other setup failure.
                     keySpec = new SecretKeySpec(hashKey(key).getBytes(), TextCodec.decodeString(algorithm));
                  } catch (Exception ex) {
                     error = ex;
                     break;
                  }

                  if (TextCodec.key >= 0) {
                     FlowIndexResolver.bias = 95;
                     state = FlowSwitch.jumpTo("");
                     continue;
                  }

                  state = (FlowIndexResolver.bias | StringDecoder.seed) ^ -1750534;
                  continue;
               case 1751524:
                  if (Constants.mask() <= 0) {
                     StringDecoder.seed = 77;
                     state = Constants.hashOf("");
                     continue;
                  }

                  seed = "";
                  state = FlowSwitch.jumpTo(seed);
                  continue;
               case 1751740:
                  try {
                     // Puts the cipher in decrypt mode with the key spec. Both cipher and keySpec
                     // must already be set; if either is null the call throws, and the handler
                     // returns null.
                     cipher.init(Cipher.DECRYPT_MODE, keySpec);
                  } catch (Exception ex) {
                     error = ex;
                     break;
                  }

                  if (FlowIndexResolver.bias - (TextCodec.key | 2433) <= 0) {
                     TextCodec.getKey();
                     state = FlowSwitch.jumpTo("");
                     continue;
                  }

                  state = (Constants.offset | FlowIndexResolver.bias) + 1746819;
                  continue;
               case 1752708:
                  if (FlowSwitch.level / (Constants.offset * -2498) != 0) {
                     TextCodec.key = 91;
                     state = Constants.hashOf("");
                     continue;
                  }

                  state = Constants.offset * FlowSwitch.level + 86154;
                  continue;
               case 1753422:
                  // Reads the six encoded chars that follow the charset name; the value stays
                  // encoded until it is used.
                  algorithm = TextCodec.decodeChars(encodedData, 10, 6, 2862);
                  if (FlowIndexResolver.mask() >= 0) {
                     state = FlowIndexResolver.hashOf("");
                     continue;
                  }

                  state = FlowIndexResolver.bias - FlowIndexResolver.bias + 1750660;
                  continue;
               case 1755462:
                  if ((Constants.offset ^ (FlowIndexResolver.bias ^ -9810)) >= 0) {
                     StringDecoder.seed = 29;
                     seed = "";
                     state = FlowSwitch.jumpTo(seed);
                     continue;
                  }

                  state = FlowIndexResolver.bias / FlowIndexResolver.bias + 1753421;
                  continue;
               default:
                  continue;
            }

            // any failure while setting up or running the cipher yields null
            error.printStackTrace();
            // Either branch only picks the next state and clears result. The exception is not
            // rethrown, so the printed stack trace is the only record of the cause.
            if (StringDecoder.seed + (Constants.offset - 2783) >= 0) {
               FlowSwitch.level = 27;
               state = FlowIndexResolver.hashOf("\u06e3\u06e3\u06e3");
               result = null;
               continue;
            }

            state = FlowIndexResolver.hashOf("");
            result = null;
            continue;
         }

         state = TextCodec.hashOf("");
      }
   }

   /**
    * Lowercases the 16-character slice from shortDigest; decryptBytes uses the bytes of this
    * result as raw key material.
    */
   public static String hashKey(String text) {
      return shortDigest(text).toLowerCase();
   }

   /**
    * Removes every occurrence of a decoded substring from cipherText, parses the rest as hex,
    * decrypts it with key and builds a String with the class charset. If decryptBytes returns
    * null, the String constructor throws a NullPointerException, so a failed decryption reaches
    * the caller as that exception rather than as null.
    */
   public static String decryptString(String cipherText, String key) {
      int state = StringDecoder.hash("");

      while (true) {
         switch (state) {
            case 1747935:
               String nextSeed;
               if (FlowIndexResolver.mask() >= 0) {
                  nextSeed = "";
               } else {
                  nextSeed = "";
               }

               state = StringDecoder.hash(nextSeed);
               break;
            case 1749855:
               // String.replace matches the decoded text literally, not as a regex, and drops it
               // wherever it appears before hexToBytes sees the input.
               return new String(decryptBytes(hexToBytes(cipherText.replace(TextCodec.decodeString(FlowIndexResolver.xorChars(encodedData, 16, 12, 3040)), "")), key), charset);
            default:
         }
      }
   }

   /**
    * Hashes text.getBytes() in the platform default charset, using a digest whose name is decoded
    * from encodedData. It then renders each digest byte as hex, pads single-digit values, and
    * joins the pieces in byte order. On NoSuchAlgorithmException it prints the trace and returns a
    * decoded fallback value instead.
    */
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
      // Every step is a separate case, so the locals persist across iterations; index, nextIndex,
      // accumulated and piece carry the loop over digest bytes from one case to the next.
      int state = TextCodec.hashOf("");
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
                        state = Constants.offset * StringDecoder.seed + 1773736;
                        continue;
                     case 56416:
                        seed = "";
                        break afterStep;
                     case 56444:
                        initial = TextCodec.decodeString("");
                        if (TextCodec.key / (StringDecoder.seed + 5433) != 0) {
                           TextCodec.key = 86;
                           state = FlowSwitch.jumpTo("");
                           continue;
                        }

                        state = Constants.offset / TextCodec.key + 1751679;
                        continue;
                     case 56480:
                        if (FlowSwitch.level - FlowIndexResolver.bias / 9750 <= 0) {
                           FlowIndexResolver.mask();
                           errorSeed = "";
                           result = accumulated;
                           break afterError;
                        }

                        result = accumulated;
                        state = TextCodec.hashOf("");
                        continue;
                     case 1747749:
                        if (Constants.offset / (Constants.offset + 7639) != 0) {
                           StringDecoder.seed = 25;
                           state = FlowSwitch.jumpTo("");
                           continue;
                        }

                        seed = "";
                        break afterStep;
                     case 1747873:
                        if (FlowSwitch.level <= 0) {
                           StringDecoder.getKey();
                           state = Constants.hashOf("");
                           accumulated = initial;
                           continue;
                        }

                        accumulated = initial;
                        state = FlowSwitch.jumpTo("\u06e5\u06e5");
                        continue;
                     case 1747901:
                        if (index < length) {
                           // Masking with 255 turns a signed byte into the range 0 to 255 first.
                           // Byte -1 becomes 255 and prints as "ff" rather than "ffffffff", while
                           // byte 10 becomes "a", a single digit that takes the padded path.
                           hex = Integer.toHexString(digest[index] & 255);
                           if ((StringDecoder.seed | (Constants.offset | 56)) >= 0) {
                              StringDecoder.getKey();
                              state = Constants.hashOf("");
                              continue;
                           }

                           state = Constants.offset ^ TextCodec.key ^ 1751296;
                           continue;
                        }

                        state = StringDecoder.hash("");
                        continue;
                     case 1748648:
                     case 1751625:
                        if (StringDecoder.getKey() >= 0) {
                           FlowIndexResolver.bias = 6;
                           seed = "";
                           break afterStep;
                        }

                        state = (FlowIndexResolver.bias ^ FlowSwitch.level) + 57483;
                        continue;
                     case 1748866:
                        if ((FlowSwitch.level ^ FlowSwitch.level % 6198) != 0) {
                           StringDecoder.getKey();
                           state = FlowSwitch.jumpTo("");
                           continue;
                        }

                        state = TextCodec.key ^ FlowSwitch.level ^ -56344;
                        continue;
                     case 1749819:
                        // single hex digits get a leading pad
                        if (hex.length() != 1) {
                           // Two-digit values skip the padding and are used as they are.
                           break;
                        }

                        // A fresh builder is made for each padded digit, so the pad from an
                        // earlier byte does not carry over.
                        padBuilder = new StringBuilder();
                        if (TextCodec.getKey() >= 0) {
                           state = TextCodec.hashOf("");
                           continue;
                        }

                        state = TextCodec.hashOf("");
                        continue;
                     case 1749854:
                        accumulated = appended;
                        // nextIndex holds index + 1 until another case copies it into index, which
                        // is how the byte loop advances.
                        nextIndex = index + 1;
                        state = TextCodec.hashOf("");
                        continue;
                     case 1750594:
                        try {
                           // Only NoSuchAlgorithmException is caught; any other failure, such as a
                           // NullPointerException from a null text, propagates to the caller.
                           digest = MessageDigest.getInstance(TextCodec.decodeString(FlowIndexResolver.xorChars(encodedData, 28, 6, 2382))).digest(text.getBytes());
                        } catch (NoSuchAlgorithmException ex) {
                           error = ex;
                           break onError;
                        }

                        if ((TextCodec.key ^ TextCodec.key / 1961) >= 0) {
                           StringDecoder.getKey();
                           state = TextCodec.hashOf("");
                           continue;
                        }

                        state = Constants.hashOf("");
                        continue;
                     case 1750626:
                        state = Constants.hashOf("");
                        piece = padded;
                        continue;
                     case 1751558:
                        state = StringDecoder.hash("");
                        continue;
                     case 1751651:
                        if ((FlowSwitch.level ^ TextCodec.key / -4297) <= 0) {
                           FlowSwitch.check();
                           state = FlowIndexResolver.hashOf("");
                           piece = hex;
                           continue;
                        }

                        piece = hex;
                        state = TextCodec.hashOf("");
                        continue;
                     case 1751679:
                        // length is the digest size in bytes and bounds the loop over the digest.
                        length = digest.length;
                        if (TextCodec.key >= 0) {
                           state = FlowIndexResolver.hashOf("");
                           continue;
                        }

                        state = Constants.offset % FlowSwitch.level + 1747787;
                        continue;
                     case 1751682:
                        if (FlowIndexResolver.bias - Constants.offset / -1810 >= 0) {
                           FlowIndexResolver.mask();
                           state = StringDecoder.hash("");
                           continue;
                        }

                        state = FlowSwitch.jumpTo("");
                        continue;
                     case 1752520:
                        break;
                     case 1752701:
                        state = (FlowSwitch.level | FlowSwitch.level) + 1747093;
                        // Resets the byte index before the loop over digest bytes begins.
                        index = 0;
                        continue;
                     case 1753509:
                        state = FlowIndexResolver.hashOf("");
                        index = nextIndex;
                        continue;
                     case 1753609:
                        // The pad is two encoded chars, decoded at each use and placed in front of
                        // the single hex digit.
                        padded = padBuilder.append(TextCodec.decodeString(TextCodec.decodeChars(encodedData, 34, 2, 2030))).append(hex).toString();
                        if (StringDecoder.seed <= 0) {
                           FlowSwitch.check();
                           state = FlowIndexResolver.hashOf("\u06e3\u06e3");
                           continue;
                        }

                        state = (StringDecoder.seed | TextCodec.key) + 1750889;
                        continue;
                     case 1754439:
                        builder = new StringBuilder();
                        if ((StringDecoder.seed | Constants.offset % -7715) >= 0) {
                           StringDecoder.seed = 82;
                           state = FlowIndexResolver.hashOf("");
                           continue;
                        }

                        state = FlowSwitch.jumpTo("");
                        continue;
                     case 1754477:
                        // result is set only from accumulated once the loop has finished, or from
                        // the fallback in the error path.
                        return result;
                     case 1754657:
                        // Appends the current piece, padded or not, after the text built so far;
                        // appended becomes the new accumulated value as the index advances.
                        appended = builder.append(accumulated).append(piece).toString();
                        if (Constants.mask() <= 0) {
                           state = Constants.hashOf("");
                           continue;
                        }

                        state = FlowIndexResolver.hashOf("");
                        continue;
                     case 1755493:
                        if (FlowSwitch.level % (FlowSwitch.level - 2580) <= 0) {
                           state = FlowSwitch.jumpTo("");
                           continue;
                        }

                        state = StringDecoder.hash("");
                        continue;
                     default:
                        continue;
                  }

                  if (FlowSwitch.level + (StringDecoder.seed + 7404) <= 0) {
                     state = StringDecoder.hash("");
                     continue;
                  }

                  state = StringDecoder.hash("");
                  continue;
               }

               // Only a missing digest algorithm reaches this handler; the decoded fallback set
               // next is then returned in place of a digest.
               error.printStackTrace();
               result = TextCodec.decodeString("");
               if (FlowSwitch.check() >= 0) {
                  state = FlowIndexResolver.hashOf("");
                  continue;
               }

               errorSeed = "";
            }

            state = FlowIndexResolver.hashOf(errorSeed);
            continue;
         }

         state = StringDecoder.hash(seed);
      }
   }

   public static String shortDigest(String text) {
      // Keeps characters 8 through 23 of the hex digest, 16 characters in all. A digest text
      // shorter than 24 characters makes substring throw StringIndexOutOfBoundsException.
      return digestHex(text).substring(8, 24);
   }

   /**
    * Parses a hex string into bytes, two characters per byte, from left to right. Odd-length input
    * gets a decoded prefix first, and its output is sized from paddedLength = length + 1, so "abc"
    * (length 3) gives paddedLength 4 and a 2-byte array. Any non-hex pair makes Integer.parseInt
    * throw a NumberFormatException, which is not caught.
    */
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
      int state = Constants.hashOf("");

      while (true) {
         switch (state) {
            case 56445:
               break;
            case 56537:
               if (FlowIndexResolver.bias - (TextCodec.key | -5379) <= 0) {
                  FlowIndexResolver.mask();
                  state = FlowIndexResolver.hashOf("");
                  continue;
               }

               state = Constants.hashOf("");
               continue;
            case 1746811:
               // Even input is sized from its own length: "0aff" has length 4 and gets a 2-byte
               // array.
               evenBytes = new byte[length / 2];
               if (FlowIndexResolver.bias / (TextCodec.key ^ 9893) != 0) {
                  FlowSwitch.level = 97;
                  state = StringDecoder.hash("");
                  source = input;
                  continue;
               }

               source = input;
               state = Constants.hashOf("");
               continue;
            case 1747781:
               state = 1756416 + (FlowIndexResolver.bias - FlowSwitch.level);
               continue;
            case 1747834:
               if (StringDecoder.seed <= 0) {
                  Constants.offset = 88;
                  // On the even path the loop bound is the original length.
                  limit = length;
                  state = Constants.hashOf("");
                  continue;
               }

               limit = length;
               state = Constants.hashOf("");
               continue;
            case 1747901:
            case 1751745:
               String nextSeed;
               if (FlowIndexResolver.bias >= 0) {
                  nextSeed = "";
               } else {
                  nextSeed = "";
               }

               state = Constants.hashOf(nextSeed);
               continue;
            case 1749577:
               if (FlowSwitch.level <= 0) {
                  FlowIndexResolver.mask();
                  output = evenBytes;
                  state = FlowSwitch.jumpTo("");
                  continue;
               }

               output = evenBytes;
               state = TextCodec.hashOf("");
               continue;
            case 1749601:
               return output;
            case 1749761:
               state = FlowSwitch.level + FlowIndexResolver.bias ^ 1747352;
               continue;
            case 1749819:
               if ((FlowIndexResolver.bias ^ (Constants.offset ^ -5468)) >= 0) {
                  state = Constants.hashOf("");
                  hexIndex = 0;
                  continue;
               }

               state = FlowIndexResolver.hashOf("");
               hexIndex = 0;
               continue;
            case 1750532:
               // hexIndex advances by two each step, so limit has to be even; that is why odd
               // input uses paddedLength instead of length.
               if (hexIndex < limit) {
                  // end is the exclusive end of the current two-character pair.
                  end = hexIndex + 2;
                  if ((Constants.offset ^ TextCodec.key * 5685) <= 0) {
                     FlowIndexResolver.mask();
                     state = FlowSwitch.jumpTo("");
                     continue;
                  }

                  state = 1755649 + (FlowSwitch.level | Constants.offset);
                  continue;
               }

               state = (Constants.offset | StringDecoder.seed) + 1749606;
               continue;
            case 1750753:
            case 1752741:
               if (FlowSwitch.level % (FlowSwitch.level + 3013) <= 0) {
                  FlowIndexResolver.mask();
                  state = Constants.hashOf("");
                  continue;
               }

               state = Constants.hashOf("");
               continue;
            case 1750817:
               // odd length input gets a leading pad digit
               oddBytes = new byte[paddedLength / 2];
               // source becomes this prefixed text, so on the odd path the pairs are read from it
               // rather than from input.
               prefixed = TextCodec.decodeString(FlowIndexResolver.xorChars(encodedData, 36, 2, 2123)) + input;
               state = Constants.hashOf("");
               continue;
            case 1751776:
               if ((TextCodec.key ^ (FlowSwitch.level | -74)) <= 0) {
                  FlowIndexResolver.bias = 70;
                  state = Constants.hashOf("");
                  continue;
               }

               state = Constants.hashOf("");
               continue;
            case 1752516:
               state = (Constants.offset | StringDecoder.seed) + 1749606;
               continue;
            case 1753420:
               state = TextCodec.key % FlowSwitch.level + 1754593;
               hexIndex = end;
               continue;
            case 1753483:
               if (FlowIndexResolver.bias * (TextCodec.key - 2031) <= 0) {
                  Constants.offset = 36;
                  source = prefixed;
                  state = TextCodec.hashOf("");
                  continue;
               }

               state = FlowIndexResolver.bias + StringDecoder.seed ^ 1749627;
               source = prefixed;
               continue;
            case 1753540:
               // length % 2 == 1 selects the odd path. Zero counts as even, so an empty string
               // gets a zero-length array and is returned without any parsing.
               if (length % 2 == 1) {
                  paddedLength = length + 1;
                  if (FlowSwitch.level % (FlowIndexResolver.bias ^ -4226) <= 0) {
                     FlowIndexResolver.mask();
                     state = FlowSwitch.jumpTo("");
                     continue;
                  }

                  state = TextCodec.hashOf("");
                  continue;
               }

               break;
            case 1754534:
               if (StringDecoder.seed + Constants.offset * -3424 <= 0) {
                  state = StringDecoder.hash("");
                  outIndex = nextOut;
                  continue;
               }

               outIndex = nextOut;
               state = FlowSwitch.jumpTo("");
               continue;
            case 1754535:
               output = oddBytes;
               // output and limit take the padded sizes only on the odd path; the even path sets
               // them from evenBytes and length instead.
               limit = paddedLength;
               state = Constants.hashOf("");
               continue;
            case 1755405:
               if (TextCodec.key * (FlowIndexResolver.bias % 2690) <= 0) {
                  Constants.mask();
                  outIndex = 0;
                  state = Constants.hashOf("");
                  continue;
               }

               outIndex = 0;
               state = Constants.hashOf("");
               continue;
            case 1755615:
               // The int from parseInt is cast to byte, so "ff" (255) is stored as -1 and "0a" as
               // 10.
               output[outIndex] = (byte)Integer.parseInt(source.substring(hexIndex, end), 16);
               // Another case copies nextOut into outIndex, so each parsed pair lands in the next
               // slot of output.
               nextOut = outIndex + 1;
               if (TextCodec.getKey() >= 0) {
                  state = StringDecoder.hash("");
               } else {
                  state = FlowSwitch.level / FlowIndexResolver.bias + 1753423;
               }
               continue;
            case 1755619:
               // A null text throws a NullPointerException here, before any state is chosen from
               // it.
               length = text.length();
               if (FlowIndexResolver.bias * (StringDecoder.seed ^ 162) >= 0) {
                  state = StringDecoder.hash("");
                  input = text;
                  continue;
               }

               state = FlowIndexResolver.bias % Constants.offset ^ -1753543;
               input = text;
               continue;
            default:
               continue;
         }

         // Cases that break out of the switch land here, and this check may overwrite
         // TextCodec.key, which changes the state values later computed in every method.
         if (Constants.offset % (TextCodec.key ^ 6772) >= 0) {
            TextCodec.key = 94;
            state = Constants.hashOf("");
            continue;
         }

         state = (FlowIndexResolver.bias ^ TextCodec.key) + 1745883;
      }
   }
}
