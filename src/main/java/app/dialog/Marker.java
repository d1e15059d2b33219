/*
 * Interface with no members that extends Component; ActionListener and ViewListener extend it.
 */
package app.dialog;

public interface Marker
        extends Component {

}
