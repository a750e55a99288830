package unnamed;

import java.util.List;

/** A media type: type, subtype and parameters, as "text/plain". */
public class TextType {
    public final String type;
    public final String subtype;
    public final List parameters;

    public TextType(String type, String subtype, List parameters) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return type + "/" + subtype;
    }
}
