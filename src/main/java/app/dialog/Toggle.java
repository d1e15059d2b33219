/*
 * An empty interface that declares no members and extends nothing.
 */
package app.dialog;

public interface Toggle {
}
