/*
 * Builds Retrofit's converters from one Gson instance. Response bodies are parsed into a JSON
 * tree; when the tree is an object whose code is a primitive other than 1, it is cut down to code
 * and msg before being read into the target type. Request bodies are written as UTF-8 JSON with
 * the target type's adapter.
 */
package com.dalvoza.base.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the server's envelopes. An answer whose code is not 1 is read with only its
 * code and msg, because the rest of such an answer need not have the shape of a successful one;
 * the caller then sees the code and turns it into an error.
 */
public class MyGsonConverterFactory extends Converter.Factory {
    /**
     * Sent as the Content-Type of every request body this factory writes.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    /**
     * Private, so instances come only through create.
     */
    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MyGsonConverterFactory create(Gson gson) {
        return new MyGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looked up once per type when Retrofit builds the converter, not on every response.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    // Reads the whole body into one string before parsing, so a large answer is
                    // held in memory at once.
                    JsonElement element = JsonParser.parseString(value.string());
                    // Arrays and primitives are passed to the adapter unchanged; only objects are
                    // checked for code.
                    if (element.isJsonObject()) {
                        JsonObject object = element.getAsJsonObject();
                        JsonElement code = object.get("code");
                        // Both the number 1 and the string "1" count as success. Example:
                        // {"code":2,"msg":"x","data":[]} becomes {"code":2,"msg":"x"}. A missing
                        // code leaves the object whole, and 1.0 reads as "1.0", an error.
                        if (code != null && code.isJsonPrimitive() && !"1".equals(code.getAsString())) {
                            JsonObject envelope = new JsonObject();
                            envelope.add("code", code);
                            if (object.has("msg")) {
                                envelope.add("msg", object.get("msg"));
                            }
                            element = envelope;
                        }
                    }
                    // The target type must accept an object with only code and msg, as BaseBean
                    // does.
                    return adapter.fromJsonTree(element);
                } finally {
                    // Closed in finally, so the connection is released even when parsing throws.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @SuppressWarnings("unchecked")
            @Override
            public RequestBody convert(Object value) {
                // The adapter is typed by the declared parameter type, so fields of a runtime
                // subclass that type does not declare are not written.
                String json = ((TypeAdapter<Object>) adapter).toJson(value);
                // Encoded as UTF-8, matching the charset declared in MEDIA_TYPE.
                return RequestBody.create(MEDIA_TYPE, json.getBytes(StandardCharsets.UTF_8));
            }
        };
    }
}
