/*
 * Stand-in for the face verification SDK's constants: c_2 holds the verification modes.
 */
package d.j0.a.a.e.f;

public class a_2 {
    public static class c_2 {
        public static final String GRADE = "grade";
    }
}
