/*
 * Controls a list of InsetView children for an InsetsHost. It claims each child, registers itself
 * in the host's controllers list, and copies the host's insets, max insets and background color.
 * applyLayout gives every child the controller's padding and margin. It then walks the children
 * from last to first, places each one with margins taken from the edge insets collected from the
 * children already handled, and sizes, shows or hides it according to its side flag.
 * setBackgroundColor pushes one color to every child that has no custom color.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class ViewController {
    public final InsetsHost parent;
    public final ArrayList children;
    public int controlledCount;
    public boolean dirty;
    public EdgeInsets margin;
    public EdgeInsets padding;

    public ViewController(InsetsHost parent, ArrayList children) {
        this.children = new ArrayList();
        this.padding = EdgeInsets.NONE;
        this.margin = this.padding;
        this.parent = parent;
        attachAll(children, false);
        // The attaching pass sets each child's controller to this one. A child that already has a
        // controller throws, with its position given as (i+1)/size; for example, the second of
        // three reads (2/3). A child listed twice also throws on its second occurrence, since the
        // first occurrence has already claimed it.
        attachAll(children, true);
        ArrayList value = this.parent.controllers;
        // Registration happens at most once. If the host already contains this controller, the
        // inset copy, layout and color steps are skipped as well.
        if (!value.contains(this)) {
            value.add(this);
            // padding takes the host's insets and margin takes its maxInsets before applyLayout
            // reads them.
            this.padding = this.parent.insets;
            this.margin = this.parent.maxInsets;
            this.applyLayout();
            this.setBackgroundColor(this.parent.backgroundColor);
        }
    }

    public final void attachAll(ArrayList children, boolean attach) {
        int size = children.size();
        int i = 0;
        while (i < size) {
            InsetView child = (InsetView) children.get(i);
            if (attach) {
                ViewController current = child.controller;
                if (current != null) {
                    throw new IllegalStateException(child + " (" + (i + 1) + "/" + size + ") is already controlled by " + current + " but is still added to " + this);
                }
                child.controller = this;
                this.children.add(child);
            }
            i++;
        }
    }

   /**
    * Changes only children without customColor whose stored color differs. Each change recolors
    * that child's own ColorDrawable and sets it as the view's background when a view handle
    * exists.
    */
   public final void setBackgroundColor(int color) {
      ArrayList list = this.children;

      for(int i = list.size() - 1; i >= 0; i--) {
         InsetView v = (InsetView)list.get(i);
         if (!v.customColor) {
            ColorDrawable background = v.background;
            if (v.color != color) {
               v.color = color;
               background.setColor(color);
               ViewState vs = v.state;
               vs.background = background;
               ViewHandle wrapper = vs.animator;
               if (wrapper != null) {
                  ((View) wrapper.view).setBackground(background);
               }
            }
         }
      }

   }

   public final void applyLayout() {
      ArrayList list = this.children;
      EdgeInsets acc;
      EdgeInsets none = acc = EdgeInsets.NONE;

      // Runs from the last child to the first, so the last child always gets all-NONE margins and
      // each earlier child is placed by the insets of those after it.
      for(int i = list.size() - 1; i >= 0; i--) {
         InsetView v = (InsetView)list.get(i);
         EdgeInsets p = this.padding;
         EdgeInsets m = this.margin;
         v.insets = p;
         ViewState vs = v.state;
         v.maxInsets = m;
         // Layout params are rewritten only when the accumulated insets change, which avoids
         // redundant setLayoutParams calls.
         if (!vs.layout.equals(acc)) {
            vs.layout = acc;
            ViewHandle wrapper = vs.animator;
            if (wrapper != null) {
               FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)wrapper.layoutParams;
               params.leftMargin = acc.left;
               params.topMargin = acc.top;
               params.rightMargin = acc.right;
               params.bottomMargin = acc.bottom;
               ((View) wrapper.view).setLayoutParams(params);
            }
         }

         EdgeInsets styleAcc;
         int side;
         // The side flag selects left (1), top (2), right (4) or bottom (8).
         switch(v.side) {
         case 1: {
            // insets equals padding and maxInsets equals margin for every child, so a left-side
            // child is shown by padding.left and sized to a width of margin.left.
            side = v.insets.left;
            int width = v.maxInsets.left;
            if (vs.widthPx != width) {
               vs.widthPx = width;
               ViewHandle wrapper = vs.animator;
               if (wrapper != null) {
                  FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)wrapper.layoutParams;
                  params.width = width;
                  ((View) wrapper.view).setLayoutParams(params);
               }
            }

            styleAcc = EdgeInsets.of(side, 0, 0, 0);
            break;
         }
         case 2: {
            side = v.insets.top;
            int height = v.maxInsets.top;
            if (vs.heightPx != height) {
               vs.heightPx = height;
               ViewHandle wrapper = vs.animator;
               if (wrapper != null) {
                  FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)wrapper.layoutParams;
                  params.height = height;
                  ((View) wrapper.view).setLayoutParams(params);
               }
            }

            styleAcc = EdgeInsets.of(0, side, 0, 0);
            break;
         }
         case 4: {
            side = v.insets.right;
            int width = v.maxInsets.right;
            if (vs.widthPx != width) {
               vs.widthPx = width;
               ViewHandle wrapper = vs.animator;
               if (wrapper != null) {
                  FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)wrapper.layoutParams;
                  params.width = width;
                  ((View) wrapper.view).setLayoutParams(params);
               }
            }

            styleAcc = EdgeInsets.of(0, 0, side, 0);
            break;
         }
         case 8: {
            side = v.insets.bottom;
            int height = v.maxInsets.bottom;
            if (vs.heightPx != height) {
               vs.heightPx = height;
               ViewHandle wrapper = vs.animator;
               if (wrapper != null) {
                  FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)wrapper.layoutParams;
                  params.height = height;
                  ((View) wrapper.view).setLayoutParams(params);
               }
            }

            styleAcc = EdgeInsets.of(0, 0, 0, side);
            break;
         }
         // Any other flag, such as 0 or 3, gives side 0, so the child is hidden and adds NONE to
         // the accumulated insets.
         default:
            styleAcc = none;
            side = 0;
            break;
         }

         // A child shows only when its edge inset is positive. Visibility 0 is VISIBLE and 8 is
         // GONE; a top child with padding.top 24 is shown, while 0 hides it.
         boolean b = side > 0;
         if (vs.visible != b) {
            vs.visible = b;
            ViewHandle wrapper = vs.animator;
            if (wrapper != null) {
               ((View) wrapper.view).setVisibility(b ? 0 : 8);
            }
         }

         // Opacity and progress follow visibility: 1 when shown, 0 when hidden.
         v.updateOpacity(side > 0 ? 1.0F : 0.0F);
         v.updateProgress(side > 0 ? 1.0F : 0.0F);
         // Example: if the last child is a top child with padding.top 24, the next child up the
         // list is placed with margins of combine(NONE, of(0, 24, 0, 0)).
         acc = EdgeInsets.combine(acc, styleAcc);
      }

   }
}
