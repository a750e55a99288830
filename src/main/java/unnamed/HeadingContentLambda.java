package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Library list item content, chosen by tag. 6: a group's heading, its name (the search text aside). */
public final class HeadingContentLambda implements Function3 {
    public final Group group;
    public final String query;
    public final byte tag;

    public HeadingContentLambda(Group group, String query, byte tag) {
        this.group = group;
        this.query = query;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LayoutNode.text(group.name, new TextStyle(new SpanStyle(0L, 0L, 600)), Session.EMPTY, (Composer) composer);
        return Unit.INSTANCE;
    }
}
