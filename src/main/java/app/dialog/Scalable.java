/*
 * Interface that pairs a readiness check with a float-to-float scale conversion.
 */
package app.dialog;

public interface Scalable {

    boolean isReady();

    float scale(float raw);
}
