/*
 * Declares no members of its own; it only extends Marker.
 */
package app.dialog;

public interface ListComponent
        extends Marker {

}
