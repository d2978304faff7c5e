package com.zennevel.android.account;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennevel.android.app.App;


import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Asks the stand-in server over HTTP what it keeps, as another client of it would. */
final class Backend {
    private Backend() {
    }

    /** Posts a JSON body to an app path (e.g. "app-api/app/user") and returns the whole reply. */
    static JsonObject call(String method, String path, String body, String token) {
        try {
            String root = App.API_ROOT;
            HttpURLConnection c = (HttpURLConnection) new URL(root + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("GATEWAY-TOKEN", token);
            }
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            int n;
            while ((n = in.read(b)) > 0) {
                buf.write(b, 0, n);
            }
            return JsonParser.parseString(buf.toString("UTF-8")).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The account behind a token, as GET app/user answers it; null where the token isn't taken. */
    static JsonObject user(String token) {
        JsonElement data = call("GET", "app-api/app/user", null, token).get("content");
        return data == null || !data.isJsonObject() ? null : data.getAsJsonObject();
    }
}
