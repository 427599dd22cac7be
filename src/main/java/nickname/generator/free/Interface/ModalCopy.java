package nickname.generator.free.Interface;

/**
 * Callback for events of the nick copy modal.
 */
public interface ModalCopy {
    /**
     * Invoked when the copy modal is closed.
     */
    void closeModal();
}
