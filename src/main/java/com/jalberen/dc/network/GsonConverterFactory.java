package com.jalberen.dc.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converters of the module's requests and replies. HttpLoggingInterceptor hands on a reply's
 * decrypted "data" as a JSON string, so the reply converter reads that string as the JSON it holds
 * before the reply is parsed; an emptied reply (its X-Sign did not match) fails to parse.
 */
public class GsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create(Gson gson) {
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return retrofit2.converter.gson.GsonConverterFactory.create(gson).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return value -> {
            try {
                String body = value.string();
                if (!body.isEmpty()) {
                    JsonObject json = JsonParser.parseString(body).getAsJsonObject();
                    JsonElement data = json.get(HttpLoggingInterceptor.RESPONSE_DECRYPT_PARAM);
                    if (data != null && data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()) {
                        json.add(HttpLoggingInterceptor.RESPONSE_DECRYPT_PARAM, JsonParser.parseString(data.getAsString()));
                    }
                    body = json.toString();
                }
                return adapter.fromJson(body);
            } finally {
                value.close();
            }
        };
    }
}
