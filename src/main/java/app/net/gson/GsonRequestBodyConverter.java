/*
 * Serializes each request object to a JSON body: the Gson adapter writes through a UTF-8 writer
 * into an in-memory okio Buffer, and the finished bytes become the request body with the UTF-8
 * JSON media type.
 */
package app.net.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okio.Buffer;
import retrofit2.Converter;

/**
 * <p>Gson 请求转换实现</p>
 */
public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final String TAG = "XJGJ_NET";
    public static final MediaType MEDIA_TYPE
            = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    public final Gson gson;
    public final TypeAdapter<T> typeAdapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
    }

    @Override public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8_CHARSET);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        typeAdapter.write(jsonWriter, value);
        // Closing flushes characters the writer still holds into the Buffer; reading the bytes
        // before this could give a truncated body.
        jsonWriter.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
