package unnamed;

import java.io.File;

public final class FileTaskFactory implements oc1 {
    public final byte kind;
    public final oc1 source;

    public FileTaskFactory(oc1 provider, byte b) {
        this.kind = b;
        this.source = provider;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return new mq0(0.0F, 1, this.source);
            case 1:
                // source.b() runs only for its effect. Its result is discarded, and the answer is
                // always true.
                this.source.b();
                return true;
            case 2:
                this.source.b();
                return true;
            default:
                // Accepts only a file whose name zg4.O0 maps to preferences_pb, and returns it as
                // an absolute file. Any other result, including the "" fallback, throws
                // IllegalStateException.
                File file = (File) this.source.b();
                String name = file.getName();
                if (zg4.O0(name, '.', "").equals("preferences_pb")) {
                    File absoluteFile = file.getAbsoluteFile();
                    return absoluteFile;
                }
                throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
        }
    }
}
