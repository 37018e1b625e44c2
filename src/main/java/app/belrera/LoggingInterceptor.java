package app.belrera;

import d.j0.a.a.h.d0;
import d.j0.a.a.h.f0;
import d.j0.a.a.h.u;
import d.j0.a.a.h.w;

import java.io.IOException;

/**
 * Logs each Cookie request header before passing the request on; it never changes the request, so
 * removing it only affects logging.
 */
public class LoggingInterceptor implements w {
    public RequestLogger logger;

    public LoggingInterceptor(RequestLogger logger) {
        this.logger = logger;
    }

    @Override
    public f0 a(w.a_2 chain) throws IOException {
        // Only the HEADERS and BODY levels print anything; at any other level the chain proceeds
        // with no output.
        if (this.logger.level == RequestLogger.LogLevel.HEADERS || this.logger.level == RequestLogger.LogLevel.BODY) {
            d0 request = chain.request();
            u headers = request.d();
            for (int i = 0; i < headers.l(); i++) {
                String name = headers.g(i);
                if ("Cookie".equals(name)) {
                    StringHolder desensitizedHolder = request.j(StringHolder.class);
                    StringBuilder sb = new StringBuilder();
                    // The prefix comes from a StringHolder tag on the request and is used only
                    // when logTag is set; otherwise the line starts directly with the header name.
                    sb.append(this.logger.logTag && desensitizedHolder != null ? desensitizedHolder.value() : "");
                    sb.append(name);
                    sb.append(":");
                    sb.append(headers.n(i));
                    this.logger.printer.log(sb.toString());
                }
            }
        }
        // Always proceeds with the request as received, so the logging branch has no effect on
        // what is sent.
        return chain.a(chain.request());
    }
}
