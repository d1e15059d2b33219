package app.dialog;

public interface MenuHost
        extends Component {

}
