/*
 * Stand-in for the face verification SDK's start listener: a() when the SDK is ready to verify,
 * b(error) when it could not start.
 */
package d.j0.a.a.e.b.d;

import app.verify.model.b_2;

public interface a_2 {
    void a();

    void b(b_2 errorInfo);
}
