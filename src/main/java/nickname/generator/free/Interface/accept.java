package nickname.generator.free.Interface;

/**
 * Answer of a host to the accept/cancel dialogs.
 */
public interface accept {
    void onAccept();

    void onCancel();
}
