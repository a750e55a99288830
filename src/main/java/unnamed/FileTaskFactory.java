package unnamed;

import kotlin.jvm.functions.Function0;
import java.io.File;

public final class FileTaskFactory implements Function0 {
    public final byte kind;
    public final Function0 source;

    public FileTaskFactory(Function0 provider, byte b) {
        this.kind = b;
        this.source = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new mq0(0.0F, 1, this.source);
            case 1:
                // source.invoke() runs only for its effect. Its result is discarded, and the answer is
                // always true.
                this.source.invoke();
                return true;
            case 2:
                this.source.invoke();
                return true;
            default:
                // Accepts only a file whose name CharUtils.substringAfterLast maps to preferences_pb, and returns it as
                // an absolute file. Any other result, including the "" fallback, throws
                // IllegalStateException.
                File file = (File) this.source.invoke();
                String name = file.getName();
                if (CharUtils.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                    File absoluteFile = file.getAbsoluteFile();
                    return absoluteFile;
                }
                throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
        }
    }
}
