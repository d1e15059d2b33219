/*
 * Builds an SSLSocketFactory from an SSLContext set up with an optional trust manager, and hands
 * every socket it creates to configureSocket. On devices below API 21, configureSocket narrows
 * each socket's protocols and sets its cipher suites to lists that the static initializer computes
 * once by probing a default platform SSLSocket. On API 21 and above, or when probing throws, those
 * static arrays stay null. Sockets then keep their platform settings, and both cipher-suite
 * getters return null.
 */
package app.dialog;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import n.runtime.components.impl.android.n18.StringDecoder;
import n.runtime.components.impl.android.n30.TextCodec;
import n.runtime.components.impl.android.bottombar.FlowIndexResolver;

public class TlsCompatSocketFactory extends SSLSocketFactory 
{
	private static final short[] stringData;
	/**
	 * Set once in the constructor; every createSocket overload creates its socket through this
	 * factory.
	 */
	private SSLSocketFactory delegate;
	/**
	 * Shared by all instances and returned as the same array by both getters, so a caller that
	 * changes it changes it for everyone.
	 */
	static String[] cipherSuites;
	static String[] enabledProtocols;
	
	public TlsCompatSocketFactory(X509TrustManager trustManager) 
	{
		// Left null when no trust manager is given, so SSLContext.init falls back to the default
		// trust managers.
		X509TrustManager[] trustManagers=null;
		try 
		{
			SSLContext sslContext = SSLContext.getInstance(TextCodec.decodeString(TextCodec.decodeChars(stringData, 966, 6, 2670)));
			if (trustManager != null) 
			{
				trustManagers = new X509TrustManager[] {trustManager};
			}
			// Null key managers means no client certificate is offered, and a null SecureRandom
			// uses the default source.
			sslContext.init(null,trustManagers, null);
			delegate = sslContext.getSocketFactory();
		}
		catch (GeneralSecurityException e) {
			// Any failure from getInstance or init becomes an unchecked error, so the constructor
			// declares no checked exception; the cause is not kept.
			throw new AssertionError();
		}
	}
	
	@Override
	public String[] getDefaultCipherSuites()
	{
		return cipherSuites;
	}
	
	@Override
	public String[] getSupportedCipherSuites()
	{
		return cipherSuites;
	}
	
	// Before API 21 the platform does not enable newer TLS versions and suites by default
	private Socket configureSocket(Socket socket) {
		// The SDK check runs on every call, and the instanceof test leaves non-TLS sockets
		// untouched.
		boolean preLollipop = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
		if (preLollipop && (socket instanceof SSLSocket)) {
			// Each array is checked for null on its own, because the static initializer can set
			// one without the other.
			if (enabledProtocols != null) {
				((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
			}
			if (cipherSuites != null) {
				((SSLSocket) socket).setEnabledCipherSuites(cipherSuites);
			}
		}
		return socket;
	}
	
	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException
	{
		// Layers TLS over an existing connected socket; autoClose decides whether closing the TLS
		// socket closes the underlying one.
		return configureSocket(delegate.createSocket(socket, host, port, autoClose));
	}
	
	@Override
	public Socket createSocket(String host, int port) throws IOException
	{
		return configureSocket(delegate.createSocket(host, port));
	}
	
	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException
	{
		return configureSocket(delegate.createSocket(host, port, localHost, localPort));
	}
	
	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return configureSocket(delegate.createSocket(host, port));
	}
	
	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException
	{
		return configureSocket(delegate.createSocket(address, port, localAddress, localPort));
	}

	static
	{
		stringData = new short[]{};
		try
		{
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
			{
				List<String> preferredCiphers = Arrays.asList(
						TextCodec.decodeString(TextCodec.decodeChars(stringData, 6, 62, 2140)),
						TextCodec.decodeString(FlowIndexResolver.xorChars(stringData, 68, 62, 3009)),
						TextCodec.decodeString(StringDecoder.decodeChars(stringData, 130, 78, 3127)),
						TextCodec.decodeString(TextCodec.decodeChars(stringData, 208, 78, 2611)),
						TextCodec.decodeString(FlowIndexResolver.xorChars(stringData, 286, 78, 1528)),
						TextCodec.decodeString(TextCodec.decodeChars(stringData, 364, 74, 3034)),
						TextCodec.decodeString(TextCodec.decodeChars(stringData, 438, 74, 2417)),
						TextCodec.decodeString(TextCodec.decodeChars(stringData, 512, 58, 788)),
						TextCodec.decodeString(StringDecoder.decodeChars(stringData, 570, 56, 3002)),
						TextCodec.decodeString(TextCodec.decodeChars(stringData, 626, 56, 3065)),
						TextCodec.decodeString(StringDecoder.decodeChars(stringData, 682, 74, 1141)),
						TextCodec.decodeString(FlowIndexResolver.xorChars(stringData, 756, 72, 2160)),
						TextCodec.decodeString(TextCodec.decodeChars(stringData, 828, 70, 948)),
						TextCodec.decodeString(StringDecoder.decodeChars(stringData, 898, 68, 2244)));
				SSLSocket sslSocket = (SSLSocket) SSLSocketFactory.getDefault().createSocket();
				if (sslSocket != null)
				{
					// keep only the supported protocols that do not match the filtered name
					List<String> protocols = new LinkedList<>();
					for (String protocol : sslSocket.getSupportedProtocols())
					{
						// Upper-casing makes the match case-insensitive, so a lower-case name such
						// as "tlsv1" is compared as "TLSV1".
						if (!protocol.toUpperCase().contains(TextCodec.decodeString(TextCodec.decodeChars(stringData, 0, 6, 683))))
						{
							protocols.add(protocol);
						}
					}
					enabledProtocols = protocols.toArray(new String[protocols.size()]);

					// preferred suites the socket supports, plus those already enabled
					List<String> supportedCiphers = Arrays.asList(sslSocket.getSupportedCipherSuites());
					HashSet<String> ciphers = new HashSet<>(preferredCiphers);
					// Example: preferred {A,B,C} and supported {A,C,D} leave {A,C}; adding enabled
					// {D} gives {A,C,D}.
					ciphers.retainAll(supportedCiphers);
					ciphers.addAll(new HashSet<>(Arrays.asList(sslSocket.getEnabledCipherSuites())));
					// HashSet order is unspecified, so the array does not follow the preferred
					// order. If anything before this line throws, enabledProtocols may be set
					// while cipherSuites stays null.
					cipherSuites = ciphers.toArray(new String[ciphers.size()]);
				}
			}
		}
		catch (Throwable ignored)
		{
			// leave the defaults untouched when the platform socket cannot be inspected
		}
	}
}
