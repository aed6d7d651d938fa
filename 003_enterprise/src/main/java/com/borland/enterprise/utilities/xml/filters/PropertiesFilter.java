package com.borland.enterprise.utilities.xml.filters;

import com.borland.enterprise.utilities.MapConditionEvaluator;
import com.borland.enterprise.utilities.PXInterpreter;
import com.borland.enterprise.utilities.PropertySwapper;

import java.util.Properties;

import org.dom4j.Attribute;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.Text;

/**
 * Expands property references and expressions in every text node and attribute of the subtree, in
 * place. filter always returns the same root.
 */
public class PropertiesFilter implements XMLFilter {
  private Properties[] _props = null;
  private MapConditionEvaluator _mce = null;
  private PXInterpreter _intrp = null;
  private boolean _exprEval = true;

  public PropertiesFilter(Properties[] iPropList) {
    _props = iPropList;
    // A null list becomes an empty one for the evaluator. replace then skips the ${...} pass.
    _mce = new MapConditionEvaluator((_props == null) ? new Properties[0] : _props);
    _intrp = new PXInterpreter(_mce);
  }

  /**
   * Creates a new PropertiesFilter with the given properties.
   * @param exprEval whether expressions are to be evaluated.
   * @param iPropList array of Properties.
   */
  public PropertiesFilter(boolean exprEval, Properties[] iPropList) {
    this(iPropList);
    _exprEval = exprEval;
  }

  public Properties[] getProperties() {
    return _props;
  }

  /**
   * Filters the incoming root element.
   * @param root the <code>Element</code> to expand/replace.
   * @return the <code>Element</code> after transformation.
   */
  public Element filter(Element root) {
    process(root);
    return root;
  }

  /**
   * Returns the name of the Filter.
   * The name is useful in reporting and in debugging (example: on errors while
   * processing)
   * @return the name of the Filter.
   */
  public String getName() {
    return "PropertiesFilter";
  }

  /**
   * Replaces any property with properties iPropList
   * @param input the String to do the replacement on.
   * @return the replaced string.
   */
  public String replace(String input) {
    // Null and empty strings are returned unchanged.
    if (input == null || input.equals("")) {
      return input;
    }

    try {
      //try evaluating the string first
      if (_exprEval) {
        String intrpStr = null;
        // Evaluated both before and after the ${...} replacement, so an expression produced by
        // replacement is also evaluated.
        intrpStr = _intrp.parse(input);
        //if evaluated string is non-null and is a different
        //reference than input, ie. it is an evaluated string and it has
        //an root key associated with the expression, then change the input value to the
        //parsed string
        if (intrpStr != null && intrpStr != input && _intrp.keyExists()) {
          input = intrpStr;
        }
      }
    }
    catch (Exception e) {
      // evaluation failures leave the input unchanged
    }
    if (_props != null) {
      for (int j = 0; j < _props.length; j++) {
        // Each Properties object is applied in array order.
        input = PropertySwapper.replace(_props[j], input);
      }
    }
    //now evaluate the transformed string

    try {
      //try evaluating the string
      if (_exprEval) {
        String intrpStr = null;
        intrpStr = _intrp.parse(input);
        //if evaluated string is non-null and is a different
        //reference than input, ie. it is an evaluated string and it has
        //an root key associated with the expression, then change the input value to the
        //parsed string
        if (intrpStr != null && intrpStr != input && _intrp.keyExists()) {
          input = intrpStr;
        }
      }
    }
    catch (Exception e) {
      // evaluation failures leave the input unchanged
    }

    return input;
  }

  /**
   * Depth first: descendants are expanded before this element's own attributes.
   */
  public void process(Element elem) {
    //process elemental nodes
    for (int i = 0, nodes = elem.nodeCount(); i < nodes; i++) {
      Node node = elem.node(i);
      if (node instanceof Element) {
        process((Element)node);
      }

      //now processText nodes
      if (node instanceof Text) {
        processText((org.dom4j.Text)node);
      }
    }

    //now process the attributes on the node
    processAttributes(elem);
  }

  public void processText(Text elem) {
    //eval value directly
    String value = elem.getText();
    if (value != null) {
      value = value.trim();
      String newValue = replace(value);
      // Reference comparison: when nothing is replaced the text keeps its whitespace. After a
      // replacement the trimmed result is written.
      if (newValue != value) {
        elem.setText(newValue);
      }
    }
  }

  public void processAttributes(Element elem) {
    for (int i = 0, attribs = elem.attributeCount(); i < attribs; i++) {
      Attribute attrib = elem.attribute(i);
      String value = attrib.getValue();
      if (value != null) {
        value = value.trim();
        String newValue = replace(value);
        // Same rule as for text: the trimmed value is written back only when a replacement
        // happened.
        if (newValue != value) {
          attrib.setValue(newValue);
        }
      }
    }
  }


}
