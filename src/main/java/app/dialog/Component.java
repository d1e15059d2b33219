package app.dialog;

/**
 * Anything that lives in a {@link Consumer} container: visual components and services alike.
 */
public interface Component {
}
