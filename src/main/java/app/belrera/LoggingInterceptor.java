/*
 * Interceptor that writes each Cookie header of the outgoing request to the shared RequestLogger's
 * printer, but only when that logger is at HEADERS or BODY level. It then passes the request on
 * unchanged. The logger's level is read on every call, so a level change affects the next request.
 */
package app.belrera;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class LoggingInterceptor implements Interceptor {
    public RequestLogger logger;

    public LoggingInterceptor(RequestLogger logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (this.logger.level == RequestLogger.LogLevel.HEADERS || this.logger.level == RequestLogger.LogLevel.BODY) {
            Request request = chain.request();
            Headers headers = request.headers();
            for (int i = 0; i < headers.size(); i++) {
                String name = headers.name(i);
                // The name match is exact and case-sensitive; a request with several Cookie
                // entries yields one line per entry.
                if ("Cookie".equals(name)) {
                    StringHolder desensitizedHolder = request.tag(StringHolder.class);
                    StringBuilder sb = new StringBuilder();
                    // When logTag is set and the request carries a StringHolder tag, its value
                    // prefixes the line; otherwise the line is just name:value.
                    sb.append(this.logger.logTag && desensitizedHolder != null ? desensitizedHolder.getValue() : "");
                    sb.append(name);
                    sb.append(":");
                    sb.append(headers.value(i));
                    this.logger.printer.log(sb.toString());
                }
            }
        }
        // Proceeds with the untouched original request at every level, so logging never changes
        // what is sent.
        return chain.proceed(chain.request());
    }
}
