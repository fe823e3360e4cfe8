/*
 * SVG container for text content that accepts only TextChildNode children and rejects any other
 * child with an SVGParseException naming it.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

public abstract class TextContentElement extends ContainerNode {
   @Override
   public final void appendChild(LabeledElement element) throws SVGParseException {
      if (!(element instanceof TextChildNode)) {
         throw new SVGParseException("Text content elements cannot contain " + element + " elements.");
      }
      children.add(element);
   }
}
