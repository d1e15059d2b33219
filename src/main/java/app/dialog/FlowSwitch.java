package app.dialog;

/**
 * State helper of the flattened methods: the level that their computed transitions add in.
 */
public class FlowSwitch {
    public static int level = 780;

    public static int jumpTo(String s) {
        return s.hashCode();
    }

    public static int check() {
        return 0x0000031c ^ level;
    }
}
