package app.belrera;

/** The HTTP protocols a client may speak, named as OkHttp names them. */
public class Protocols {
    public enum Protocol {
        HTTP_1_1("http/1.1"),
        HTTP_2("h2");

        public final String name;

        Protocol(String name) {
            this.name = name;
        }
    }
}
