/*
 * Builds Retrofit APIs over an OkHttp client whose interceptor stamps every request with the
 * current request headers and can move it to another base URL. createApi records the base URL
 * Retrofit was built with. setBaseUrl later changes where requests go without rebuilding the API,
 * so it only takes effect after createApi. The remaining methods turn objects, maps and files into
 * request bodies, using the same Gson instance as the converter.
 */
package http;

import com.google.gson.Gson;
import com.zennevel.android.app.AppHelper;
import com.zennevel.utils.UserKvStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit/OkHttp client: builds the api, the request params and bodies, and adds the request
 * headers of AppHelper.getRequestHeaders to every call.
 */
public class BaseHttpClient<T> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType IMAGE = MediaType.parse("image/*");

    private final Gson gson = new Gson();
    /** The base URL the api was built with, and the one set later through setBaseUrl. */
    private volatile HttpUrl builtBaseUrl;
    private volatile HttpUrl baseUrl;

    /**
     * The token goes where the GATEWAY-TOKEN header is read from.
     */
    public static void setToken(String token) {
        UserKvStore.INSTANCE.putString("user_token", token);
    }

    public Retrofit.Builder getRetrofitBuilder() {
        // Each call builds a new OkHttpClient with 30 second connect, read and write timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .build();
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public T createApi(Class<T> apiClass, Retrofit.Builder builder) {
        Retrofit retrofit = builder.build();
        builtBaseUrl = retrofit.baseUrl();
        baseUrl = builtBaseUrl;
        return retrofit.create(apiClass);
    }

    /**
     * Requests made after this go to the new base URL.
     */
    public void setBaseUrl(String url) {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL.
        baseUrl = HttpUrl.get(url);
    }

    /**
     * The request params, sorted by key, starting with the common ones.
     */
    public TreeMap<String, String> createParams() {
        // A TreeMap keeps keys in sorted order; each new map starts with the current time in ms as
        // timestamp.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return params;
    }

    public RequestBody toBody(Object object) {
        return toJsonBody(gson.toJson(object));
    }

    public RequestBody toJsonBody(String json) {
        return RequestBody.create(JSON, json);
    }

    public RequestBody toMapBody(Map<String, String> map) {
        return toJsonBody(gson.toJson(map));
    }

    public MultipartBody.Part toFilePart(File file) {
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(IMAGE, file));
    }

    public List<MultipartBody.Part> toImageBody(List<String> paths) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            parts.add(MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(IMAGE, file)));
        }
        return parts;
    }

    private class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            HttpUrl url = request.url();
            String built = builtBaseUrl == null ? null : builtBaseUrl.toString();
            // Only URLs under the built base are rewritten; e.g. a request for the built base plus
            // "user/info" goes to the new base plus "user/info", and other absolute URLs pass
            // through.
            if (built != null && baseUrl != builtBaseUrl && url.toString().startsWith(built)) {
                builder.url(baseUrl.toString() + url.toString().substring(built.length()));
            }
            // Headers are read anew for each request, so changes apply to the next call. header()
            // replaces any header of the same name, and null keys or values are skipped.
            for (Map.Entry<String, String> header : AppHelper.INSTANCE.getRequestHeaders().entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            return chain.proceed(builder.build());
        }
    }
}
