/*
 * Part of the microblog server stand-in: OAuth 1.0a HMAC-SHA1 signatures, as RFC 5849 defines
 * them, for checking the requests the app signs.
 */
package stubserver;

import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class OAuthSignature {

    private OAuthSignature() {
    }

    /** The parameters of an "OAuth k="v", ..." Authorization header, decoded. */
    static Map<String, String> header(String authorization) {
        Map<String, String> params = new HashMap<>();
        // Only the exact prefix "OAuth " is accepted, although HTTP treats the scheme name
        // case-insensitively.
        if (authorization == null || !authorization.startsWith("OAuth ")) return params;
        for (String part : authorization.substring(6).split(",")) {
            int eq = part.indexOf('=');
            if (eq < 0) continue;
            String value = part.substring(eq + 1).trim();
            if (value.startsWith("\"") && value.endsWith("\"")) value = value.substring(1, value.length() - 1);
            // URLDecoder also turns a literal plus sign into a space, while RFC 5849
            // percent-decoding leaves a plus sign as it is.
            params.put(decode(part.substring(0, eq).trim()), decode(value));
        }
        return params;
    }

    /**
     * The base64 signature of a request: the method, the URL without query and default port, and
     * the sorted, encoded oauth_* and request parameters, keyed by the two secrets.
     */
    static String sign(String method, String url, Map<String, String> oauth, Map<String, String> params,
                       String consumerSecret, String tokenSecret) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : oauth.entrySet()) {
            if (!e.getKey().equals("oauth_signature") && !e.getKey().equals("realm")) {
                pairs.add(encode(e.getKey()) + "=" + encode(e.getValue()));
            }
        }
        // These maps hold one value per parameter name, while RFC 5849 lets a name repeat and
        // sorts such pairs by value.
        for (Map.Entry<String, String> e : params.entrySet()) {
            pairs.add(encode(e.getKey()) + "=" + encode(e.getValue()));
        }
        pairs.sort(null);
        String base = method.toUpperCase() + "&" + encode(normalize(url)) + "&" + encode(String.join("&", pairs));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            String key = encode(consumerSecret) + "&" + encode(tokenSecret == null ? "" : tokenSecret);
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String normalize(String url) {
        URI uri = URI.create(url);
        String scheme = uri.getScheme().toLowerCase();
        int port = uri.getPort();
        boolean standard = port == -1 || (scheme.equals("http") && port == 80) || (scheme.equals("https") && port == 443);
        return scheme + "://" + uri.getHost().toLowerCase() + (standard ? "" : ":" + port) + uri.getRawPath();
    }

    static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
