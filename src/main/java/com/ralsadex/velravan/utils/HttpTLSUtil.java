/*
 * Builds TLS settings from two trust sources. localSSL and isWebSSLConrrect trust only the
 * certificates bundled in app assets, while virtuSSL runs the system trust check and then also
 * requires that the server certificate's common name equals an entry in domainArr. hostVerify
 * refuses empty host names and any host in VERIFY_HOST_NAME_ARRAY, then defers to the platform's
 * default verifier. The constructor must run first with a usable context, because asset loading
 * reads the static context field.
 */
package com.ralsadex.velravan.utils;

import android.content.Context;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * http单向认证
 */
public class HttpTLSUtil {


    /**
     * This is static, so each new instance replaces the context used by every later asset read.
     */
    private static Context context;

    /**
     * These asset names are opened in order; if one fails to open, the loop stops and only the
     * certificates before it are loaded.
     */
    private static String[] certs = new String[]{ "chain.pem", "DSTRootCAX3.crt", "GlobalSignRootCA.crt", "testChina.cer" };

    //后台域名
    private static String[] domainArr = new String[]{"www.watchmaker.example", "api.watchmaker.example", "test.watchmaker.example", "cloudhost.example", "*.cloudhost.example", "mobilecorp.example", "*.mobilecorp.example"};


    private static String X509 = "X.509";

    private static String TLS = "TLS";

    /**
     * 本地证书 https
     */
    public HttpTLSUtil(Context appContext) {
        context = appContext;
    }

    public SSLParams localSSL() {
        try {
            X509TrustManager x509TrustManager = localTrustManager();
            // Returns null if any step of building the trust manager throws.
            return getSSLParam(new SSLSocketFactoryCompat(x509TrustManager), x509TrustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static X509TrustManager localTrustManager() throws Exception {
        List<InputStream> certStream = getCertStream();
        CertificateFactory certificateFactory = CertificateFactory.getInstance(X509);
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty in-memory store that the loop then fills.
        keyStore.load(null);
        for (int i = 0; i < certStream.size(); i++) {
            InputStream stream = certStream.get(i);
            // Entries are given the aliases "0", "1" and so on, following the order in the list.
            keyStore.setCertificateEntry(String.valueOf(i), certificateFactory.generateCertificate(stream));
            if (stream != null) {
                stream.close();
            }
        }
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        TrustManager[] trustManager = trustManagerFactory.getTrustManagers();
        // The result depends on the first manager from the default factory being an
        // X509TrustManager.
        return (X509TrustManager) trustManager[0];
    }


    public static SSLParams virtuSSL() {
        try {
            TrustManagerFactory defaultFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            defaultFactory.init((KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) defaultFactory.getTrustManagers()[0];
            TrustManager[] trustManager = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType)
                        throws CertificateException {
                    if (chain == null || chain.length == 0) {
                        throw new CertificateException("checkServerTrusted: empty certificate chain");
                    }
                    // The system trust check runs first, so a chain it rejects never reaches the
                    // name check.
                    defaultTrustManager.checkServerTrusted(chain, authType);
                    String subjDN = chain[0].getSubjectDN().getName();
                    StringBuilder subjectCommonName = new StringBuilder();
                    // The pattern takes the text after each "CN=" up to the next comma or the end
                    // of the name.
                    Pattern p = Pattern.compile("(?<=CN=).*?(?=,|(s*$))");
                    Matcher matcher = p.matcher(subjDN);
                    while (matcher.find()) {
                        // All matches are concatenated; for example, "CN=host, O=Org" gives
                        // "host", while a name with two CN parts gives their joined text, which
                        // then fails the list check.
                        subjectCommonName.append(matcher.group());
                    }
                    String snStr = subjectCommonName.toString();
                    if (Arrays.asList(domainArr).contains(snStr)) {
                        return;
                    }
                    throw new CertificateException("checkServerTrusted: AuthType is not RSA");
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    // Accepted issuers come from the system trust store, not from the bundled
                    // certificates.
                    return defaultTrustManager.getAcceptedIssuers();
                }
            }};
            X509TrustManager x509TrustManager = (X509TrustManager) trustManager[0];
            return getSSLParam(new SSLSocketFactoryCompat(x509TrustManager), x509TrustManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    //解析证书
    private static List<InputStream> getCertStream() {
        List<InputStream> certList = new ArrayList<>();
        try {
            for (String certName : certs) {
                // A null context or a missing asset throws here; the exception is caught, and
                // whatever was opened before it is returned.
                certList.add(context.getAssets().open(certName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return certList;
    }




    //封装参数
    private static SSLParams getSSLParam(SSLSocketFactory ssf, X509TrustManager trustManager) {
        SSLParams sslParams = new SSLParams();
        sslParams.socketFactory = ssf;
        sslParams.x509Manager = trustManager;
        return sslParams;
    }


    /**
     * 证书作用参数对像
     */
    public static class SSLParams {
        public SSLSocketFactory socketFactory;
        public X509TrustManager x509Manager;
    }

    /**
     * webView
     */
    public static boolean isWebSSLConrrect(SslError sslError){
        Bundle bundle = SslCertificate.saveState(sslError.getCertificate());
        // This key reads the encoded certificate that SslCertificate.saveState stores in the
        // bundle. A missing entry leads to an exception in parsing, which makes the method return
        // false.
        byte[] bytes = bundle.getByteArray("x509-certificate");
        try {
            CertificateFactory cf = CertificateFactory.getInstance(X509);
            X509Certificate x509 = (X509Certificate) cf.generateCertificate(new ByteArrayInputStream(bytes));
            String subjDN = x509.getSubjectDN().getName();
            StringBuilder subjectCommonName = new StringBuilder();
            Pattern p = Pattern.compile("(?<=CN=).*?(?=,|(s*$))");
            Matcher matcher = p.matcher(subjDN);
            while (matcher.find()) {
                subjectCommonName.append(matcher.group());
            }
            String snStr = subjectCommonName.toString();
            if (Arrays.asList(domainArr).contains(snStr)) {
                // The single certificate is then checked against the bundled trust store, using
                // its key algorithm (for example "RSA") as the auth type. True is returned only if
                // both the name check and this check pass.
                localTrustManager().checkServerTrusted(new X509Certificate[]{x509}, x509.getPublicKey().getAlgorithm());
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Any host added to this list is refused before the default verifier runs.
     */
    private static final List<String> VERIFY_HOST_NAME_ARRAY = new ArrayList<>();


    public static HostnameVerifier hostVerify() {
        return (host, sslSession) -> {
            if(TextUtils.isEmpty(host))return false;
            return !VERIFY_HOST_NAME_ARRAY.contains(host)
                    && HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);
        };
    }
}
