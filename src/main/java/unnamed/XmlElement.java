package unnamed;

import java.util.List;
import java.util.Map;

/** One parsed XML element: its name, its attributes in document order and its child elements. */
public final class XmlElement {
    public final String name;
    public final Map<String, String> attributes;
    public final List<XmlElement> children;

    public XmlElement(String name, Map<String, String> attributes, List<XmlElement> children) {
        this.name = name;
        this.attributes = attributes;
        this.children = children;
    }
}
