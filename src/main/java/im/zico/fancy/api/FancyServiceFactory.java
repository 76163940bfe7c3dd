package im.zico.fancy.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import im.zico.fancy.api.auth.AccessTokenGetter;
import im.zico.fancy.api.auth.SignatureInterceptor;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import se.akerfeldt.okhttp.signpost.OkHttpOAuthConsumer;

/**
 * Builds the Retrofit services of one host. All hosts share one signed client.
 */
public class FancyServiceFactory {

    // Local placeholders: the app's real consumer pair is not part of this source.
    static final String CONSUMER_KEY = "local-placeholder-consumer-key";
    static final String CONSUMER_SECRET = "local-placeholder-consumer-secret";

    /** Set to a base URL such as http://127.0.0.1:8089 to point every host at that server. */
    public static final String SERVER_PROPERTY = "fancy.server";

    private final Retrofit retrofit;

    public FancyServiceFactory(String baseUrl, OkHttpClient client) {
        retrofit = new Retrofit.Builder()
                .baseUrl(serverUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/"))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new PlainTextConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * The URL with its scheme, host and port taken from the fancy.server setting, when it is set.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) return url;
        HttpUrl target = HttpUrl.parse(server);
        return HttpUrl.parse(url).newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port())
                .build().toString();
    }

    public static OkHttpClient createApiClient(AccessTokenGetter tokenGetter) {
        OkHttpOAuthConsumer consumer = new OkHttpOAuthConsumer(CONSUMER_KEY, CONSUMER_SECRET);
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Response response = chain.proceed(chain.request());
                    if (response.isSuccessful()) return response;
                    throw toApiException(response);
                })
                .addInterceptor(new SignatureInterceptor(consumer, tokenGetter))
                .build();
    }

    /** The server answers errors as {"request": ..., "error": "..."}. */
    static ApiException toApiException(Response response) throws IOException {
        String body = response.body() == null ? "" : response.body().string();
        response.close();
        String message = body;
        try {
            JsonObject json = new Gson().fromJson(body, JsonObject.class);
            if (json != null && json.has("error")) message = json.get("error").getAsString();
        } catch (RuntimeException notJson) {
            // the plain body is the message
        }
        if (message == null || message.isEmpty()) message = response.message();
        return new ApiException(response.code(), message);
    }

    /**
     * Answers that the services take as String, such as the xauth token pair, and String parts of
     * a multipart request are plain text, not JSON.
     */
    static class PlainTextConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return type == String.class ? (Converter<String, RequestBody>) value ->
                    RequestBody.create(MediaType.parse("text/plain; charset=UTF-8"), value) : null;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            return type == String.class ? (Converter<ResponseBody, String>) ResponseBody::string : null;
        }
    }
}
