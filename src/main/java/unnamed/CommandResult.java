package unnamed;

/** A session command's result code: 0 success, negative an error (-6 not supported). */
public final class CommandResult {
    public final int resultCode;

    public CommandResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
