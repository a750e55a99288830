/*
 * One class that plays three roles, chosen by which constructor filled body. With a String body it
 * parses an XML document, using position as the cursor and elementCount as the running element
 * total. Any problem raises a FavoritesBackupException that gives the expectation and the
 * character offset. With a NodeApplier body it forwards tree edits, adding position to indices
 * while elementCount, used as a depth, is zero. With a VectorAnimation body it forwards value and
 * velocity queries and reports a duration built from the two ints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class FavoritesBackupXmlParser implements NodeApplier, AnimationCurve {

  public int position;
  public int elementCount;
  public final Object body;

  /**
   * The ints are passed to TweenCurve, and durationNanos later adds them together as milliseconds.
   */
  public FavoritesBackupXmlParser(int position, int elementCount, Easing easing) {
    this.position = position;
    this.elementCount = elementCount;
    body = new VectorAnimation(new TweenCurve(position, elementCount, easing));
  }

  public final void skipComment() {
    // The search starts four characters in, just past the opening "<!--". position then moves past
    // the closing "-->".
    int end = CharUtils.indexOfString((String) body, "-->", position + 4, false, 4);
    if (end < 0) {
      fail("an unfinished comment");
      throw null;
    }
    position = end + 3;
  }

  public final XmlElement parseElement(int nesting) {
    String body = (String) this.body;
    // Depth and total element limits keep hostile input from overflowing the stack or building
    // huge trees. The total counts elements across the whole document, not per parent.
    if (nesting > 16) {
      fail("elements nested too deep");
      throw null;
    }
    if (++elementCount > 200000) {
      fail("too many elements");
      throw null;
    }
    expectChar('<');
    String name = readName();
    LinkedHashMap attributes = new LinkedHashMap();
    while (true) {
      // afterSpace records whether whitespace separated the previous token, because an attribute
      // may only follow whitespace.
      boolean afterSpace = skipSpaces();
      if (startsWithAt("/>")) {
        position += 2;
        return new XmlElement(name, attributes, EmptyList.INSTANCE);
      }
      if (startsWithAt(">")) {
        position++;
        ArrayList children = new ArrayList();
        while (true) {
          // Text between tags is not kept; only child elements are collected.
          int tagStart = CharUtils.indexOf(body, '<', position, 4);
          if (tagStart < 0) {
            break;
          }
          unescape(body.substring(position, tagStart)); // Character references are validated even where useless.
          position = tagStart;
          if (startsWithAt("</")) {
            position += 2;
            // The closing name must equal the opening name exactly; whitespace is then allowed
            // before the '>'.
            if (!readName().equals(name)) {
              fail("</...> does not close <" + name + ">");
              throw null;
            }
            skipSpaces();
            expectChar('>');
            return new XmlElement(name, attributes, children);
          }
          if (startsWithAt("<!--")) {
            skipComment();
            continue;
          }
          // CDATA sections are skipped whole; their content is neither unescaped nor stored.
          if (startsWithAt("<![CDATA[")) {
            int end = CharUtils.indexOfString(body, "]]>", position, false, 4);
            if (end < 0) {
              fail("unfinished CDATA");
              throw null;
            }
            position = end + 3;
            continue;
          }
          if (startsWithAt("<?")) {
            skipProcessingInstruction();
            continue;
          }
          if (startsWithAt("<!")) {
            fail("a declaration inside an element");
            throw null;
          }
          // Any other '<' starts a child element, parsed one level deeper and counted against the
          // limits.
          children.add(parseElement(nesting + 1));
        }
        fail("<" + name + "> never closed");
        throw null;
      }
      // Reaching a non-'>' token without whitespace before it ends the loop with a missing-space
      // error, as in <a b="1"c="2">.
      if (!afterSpace) {
        break;
      }
      String key = readName();
      skipSpaces();
      expectChar('=');
      skipSpaces();
      Character quote = CharUtils.charAtOrNull(body, position);
      // Only double or single quotes open a value, and the value ends at the next matching quote
      // character.
      if (quote != null && (quote == '"' || quote == '\'')) {
        int end = CharUtils.indexOf(body, quote, position + 1, 4);
        if (end < 0) {
          fail("an unfinished attribute");
          throw null;
        }
        String rawValue = body.substring(position + 1, end);
        if (CharUtils.contains(rawValue, '<')) {
          fail("< in an attribute");
          throw null;
        }
        // put returns the earlier value when the name was already present, so a repeated attribute
        // is rejected.
        if (attributes.put(key, unescape(rawValue)) != null) {
          fail(key.concat(" twice"));
          throw null;
        }
        position = end + 1;
        continue;
      }
      fail("an unquoted attribute");
      throw null;
    }
    fail("no space before an attribute");
    throw null;
  }

  public final void expectChar(char expected) {
    Character actual = CharUtils.charAtOrNull((String) body, position);
    if (actual == null || actual != expected) {
      fail("'" + expected + "'");
      throw null;
    }
    position++;
  }

  /**
   * Always throws; the throw null lines after calls to fail are never reached, but they tell the
   * compiler that control stops there.
   */
  public final void fail(String expectation) {
    try {
      int position = this.position;
      String message = "Not a favorites backup: "
          .concat(new StringBuilder(expectation).append(" at character ").append(position).toString());
      BackupProblem reason = BackupProblem.NOT_A_BACKUP;
      throw new FavoritesBackupException(reason, message, null);
    } catch (Throwable thrown) {
      // sneakyThrow lets the exception leave this method without being wrapped or declared.
      throw sneakyThrow(thrown);
    }
  }

  public final void skipProcessingInstruction() {
    // Only an instruction whose name is exactly xml is refused; isNameEnd is false for <?xmlfoo,
    // so that one is skipped like any other instruction.
    if (startsWithAt("<?xml") && isNameEnd(position + 5)) {
      fail("a declaration out of place");
      throw null;
    }
    int end = CharUtils.indexOfString((String) body, "?>", position + 2, false, 4);
    if (end < 0) {
      fail("an unfinished instruction");
      throw null;
    }
    position = end + 2;
  }

  @Override
  public final Object current() {
    return ((NodeApplier) body).current();
  }

  @Override
  public final void insertTopDown(int index, Object instance) {
    ((NodeApplier) body).insertTopDown(index + (elementCount == 0 ? position : 0), instance);
  }

  @Override
  public final void down(Object node) {
    // down and up keep elementCount as the current depth, and that depth decides whether the
    // offset applies.
    elementCount++;
    ((NodeApplier) body).down(node);
  }

  @Override
  public final void clear() {
    ((NodeApplier) body).clear();
  }

  @Override
  public final void insertBottomUp(int index, Object instance) {
    ((NodeApplier) body).insertBottomUp(index + (elementCount == 0 ? position : 0), instance);
  }

  @Override
  public final void move(int from, int to, int count) {
    int offset;
    if (elementCount == 0) {
      offset = this.position;
    } else {
      offset = 0;
    }
    ((NodeApplier) body).move(from + offset, to + offset, count);
  }

  @Override
  public final void remove(int index, int count) {
    ((NodeApplier) body).remove(index + (elementCount == 0 ? position : 0), count);
  }

  @Override
  public final AnimVector valueAt(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector initialVelocity) {
    return ((VectorAnimation) body).valueAt(playTimeNanos, initial, target, initialVelocity);
  }

  @Override
  public final void apply(Lambda2 block, Object value) {
    ((NodeApplier) body).apply(block, value);
  }

  @Override
  public final AnimVector velocityAt(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector initialVelocity) {
    return ((VectorAnimation) body).velocityAt(playTimeNanos, initial, target, initialVelocity);
  }

  @Override
  public final void up() {
    if (elementCount <= 0) {
      // The report is made, but the counter is still decremented and the call is still forwarded.
      RuntimeErrors.report("OffsetApplier up called with no corresponding down");
    }
    elementCount--;
    ((NodeApplier) body).up();
  }

  @Override
  public final long durationNanos(AnimVector initial, AnimVector target, AnimVector initialVelocity) {
    // The two ints are read as milliseconds and summed, so 300 and 50 give 350,000,000
    // nanoseconds.
    return (elementCount + position) * 1000000L;
  }

  /**
   * A name ends at the end of input or at any character that is neither a letter, a digit, nor one
   * of _ - . :.
   */
  public final boolean isNameEnd(int tagPosition) {
    String body = (String) this.body;
    return tagPosition >= body.length()
        || !Character.isLetterOrDigit(body.charAt(tagPosition))
            && !CharUtils.contains("_-.:", body.charAt(tagPosition));
  }

  /**
   * Repeats until neither whitespace, a comment nor a processing instruction starts at position,
   * so these can appear in any order and any number.
   */
  public final void skipWhitespaceAndMarkup() {
    String body = (String) this.body;
    while (true) {
      if (position < body.length()) {
        char c = body.charAt(position);
        if (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
          position++;
          continue;
        }
      }
      if (startsWithAt("<!--")) {
        skipComment();
        continue;
      }
      if (!startsWithAt("<?")) {
        return;
      }
      skipProcessingInstruction();
    }
  }

  public final String readName() {
    String body = (String) this.body;
    int start = position;
    while (position < body.length()
        && (Character.isLetterOrDigit(body.charAt(position))
            || CharUtils.contains("_-.:", body.charAt(position)))) {
      position++;
    }
    // A name must have at least one character and may not start with a digit, '-' or '.'; for
    // example 1a is rejected.
    if (position == start
        || Character.isDigit(body.charAt(start))
        || CharUtils.contains("-.", body.charAt(start))) {
      fail("a name");
      throw null;
    }
    return body.substring(start, position);
  }

  /**
   * Returns true only when at least one whitespace character was consumed.
   */
  public final boolean skipSpaces() {
    String body = (String) this.body;
    int start = position;
    while (position < body.length()) {
      char c = body.charAt(position);
      if (c != ' ' && c != '\t' && c != '\n' && c != '\r') {
        break;
      }
      position++;
    }
    return position > start;
  }

  public final boolean startsWithAt(String token) {
    return ((String) body).startsWith(token, position);
  }

  public final String unescape(String s) {
    // Text without '&' is returned as the same string, with no copy made.
    if (!CharUtils.contains(s, '&')) {
      return s;
    }

    StringBuilder out = new StringBuilder();
    int i = 0;
    while (i < s.length()) {
      char c = s.charAt(i);
      if (c != '&') {
        out.append(c);
        i++;
        continue;
      }
      int semi = CharUtils.indexOf(s, ';', i, 4);
      // The reference between '&' and ';' must be 1 to 9 characters long. A missing ';' makes semi
      // -1, which also fails. For &#65; i is 0 and semi is 4, so it passes.
      if (semi > i + 10 || i + 2 > semi) {
        fail("a broken reference");
        throw null;
      }
      i++;
      String reference = s.substring(i, semi);
      int hashCode = reference.hashCode();
      resolved: {
        // A named reference is matched first by hash code and then by string; any name that does
        // not match falls through to numeric parsing.
        if (hashCode == 3309) {
          if (reference.equals("")) {
            out.append('>');
            break resolved;
          }
        } else if (hashCode == 3464) {
          if (reference.equals("")) {
            out.append('<');
            break resolved;
          }
        } else if (hashCode == 96708) {
          if (reference.equals("")) {
            out.append('&');
            break resolved;
          }
        } else if (hashCode == 3000915) {
          if (reference.equals("apos")) {
            out.append('\'');
            break resolved;
          }
        } else if (hashCode == 3482377 && reference.equals("quot")) {
          out.append('"');
          break resolved;
        }
        Integer codePointOrNull;
        // One prefix drops two characters and reads the rest as base 16; a reference starting with
        // # drops one character and reads decimal, so #65 gives 65, which is 'A'.
        if (reference.startsWith("")) {
          codePointOrNull = StringsKt.toIntOrNull(CharUtils.drop(2, reference), 16);
        } else if (reference.startsWith("#")) {
          codePointOrNull = StringsKt.toIntOrNull(CharUtils.drop(1, reference), 10);
        } else {
          codePointOrNull = null;
        }
        if (codePointOrNull == null) {
          fail("&" + reference + ";");
          throw null;
        }
        int codePoint = codePointOrNull;
        // Zero, values past the Unicode range and the surrogate block D800 to DFFF are rejected as
        // code points.
        if (1 > codePoint || codePoint >= 0x110000 || 0xD800 <= codePoint && codePoint < 0xE000) {
          fail("&" + reference + ";");
          throw null;
        }
        // Code points above FFFF become a surrogate pair: 0x1F600 leaves 0xF600, whose top ten
        // bits give 0xD83D and whose low ten bits give 0xDE00.
        if (codePoint > 0xFFFF) {
          int value = codePoint - 0x10000;
          out.append((char) ((value >> 10) + 0xD800));
          out.append((char) ((value & 0b1111111111) + 0xDC00));
        } else {
          out.append((char) codePoint);
        }
      }
      // Scanning continues after the ';', so consecutive references are each resolved.
      i = semi + 1;
    }
    return out.toString();
  }

  /**
   * Applier role: elementCount starts at zero, so the position offset applies until down is
   * called.
   */
  public FavoritesBackupXmlParser(NodeApplier body, int position) {
    this.body = body;
    this.position = position;
  }

  public FavoritesBackupXmlParser(int position, int elementCount, ValueCallback body) {
    this.position = position;
    this.elementCount = elementCount;
    this.body = body;
  }

  /**
   * Parser role: the String is the document, and position and elementCount start at zero.
   */
  public FavoritesBackupXmlParser(
      String body) {
    this.body = body;
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
