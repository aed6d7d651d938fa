package com.borland.enterprise.utilities.xml;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.transform.TransformerException;

import org.dom4j.Element;
import org.dom4j.Node;

/**
 * Class <code>XMLUtilities</code>
 * Contains some helper utility methods to deal with manipulating
 * XML elements. Mostly used to generate and parse XML settings
 * elements/DOMs.
 */
public class XMLUtilities {

  /**
   * Create an array of values as child elements.
   * <pre><code>
   * given : root = &lt;test1>&lt;/test1>
   * set &lt;test1>&lt;data>val1&lt;/data>&lt;data>val2&lt;/data>&lt;/test1>
   * using the method will generate the following element
   * setSimpleArray (root, "test1", "data",
   *                 new String[] {"val1", "val2"});
   * </code></pre>
   * @param parentElm Element parent containing all other node additions.
   * @param listName String name of the parent element containing all the values
   * @param itemName String name of the child element holding each of the values.
   * @param values String array of values.
   * @return Element 'listName' holding other child elements.
   */
  public static Element setSimpleArray(Element parentElm, String listName,
    String itemName, String[] values) throws TransformerException {
    // Stays null when values is null or empty. In that case an existing list is still removed and
    // null is returned.
    Element newListElem = null;
    // If parent element already has the list, remove it
    Node listNode = parentElm.selectSingleNode ( listName );
    // Only the first matching child is removed.
    if ( null != listNode ) {
      parentElm.remove( listNode );
    }
    // Don't add the list if it'll be empty.
    if ( null != values && 0 != values.length ) {
      newListElem = parentElm.addElement ( listName );
      for ( int si = 0; si < values.length; si++ ) {
        newListElem.addElement ( itemName ).addText ( values[si] );
      }
    }
    return newListElem;
  }

  /**
   * Set an element attribute (add if needed).
   * @param target Element node containing the attribute
   * @param attribName the attribute name
   * @param attribVal the attribute value
   */
  public static void testAndSetAttribute(Element target, String attribName, String attribVal) {
    // An existing attribute with this name has its value overwritten.
    target.addAttribute(attribName, attribVal);
  }

  /**
   * Get a string value at the specified xpath in the document (null if element doesn't exist).
   * @param doc Node document to query.
   * @param xpath Path to the node
   * @return String value of the node (if available) else null
   */
  public static String getString(Node doc, String xpath) {
    Node node = doc.selectSingleNode(xpath);
    String result = null;

    if (node != null) {
      result = node.getText();
      // Empty text is reported as null, the same as a missing node.
      if (result != null && result.equals("")) {
        result = null;
      }
    }

    return result;
  }

  /**
   * Get a boolean value at the specified xpath in the document (defaultValue if element doesn't exist)
   * @param doc Node document to query.
   * @param xpath Path to the node
   * @param defaultValue default value to be used if element does not exist.
   * @return boolean value of the node (if available) else defaultValue
   */
  public static boolean getBoolean(Node doc, String xpath, boolean defaultValue) {
    String result = getString(doc, xpath);

    if (result == null || result.length() == 0) {
      return defaultValue;
    }

    // Only "true", ignoring case, gives true. Any other non-empty text, such as "yes", gives
    // false, not defaultValue.
    return Boolean.valueOf(result).booleanValue();
  }

  /**
   * Generate an element having a set of attribute(s) from parsing the given data.
   * <CODE>
   * Given : parent = &lt;NO_ELEM/&gt;;
   *      : createElementWithAttribsEx(parent, "SomeElem", new String[] {"attr1", "attr2", "attr3"}, "val1,val2,val3", ",")
   * generates:
   *   parent = &lt;SomeElem attr1="val1" attr2="val2" attr3="val3"/&gt;
   * </CODE>
   * @param parent the parent Element to which the new attributes element will be added.
   * @param elemName String name of the new attributeElemName to add/create.
   * @param attrNames String array of attribute names.
   * @param delimVals String delimited data containing the attribute values
   *  (names will correspond with the values at the indices in the attrNames[]
   * @param delimiters the delimiter used to separate values
   */
  public static void createElementWithAttribsEx(Element parent, String elemName,
    String[] attrNames, String delimVals, String delimiters) {
    // Parsing values on the attributes
    String[] attribValues = split(delimVals, delimiters, attrNames.length);
    // Values beyond attrNames.length are dropped, and missing ones leave trailing attributes
    // unset. Example: names {a,b} with "1,2,3" gives a="1" b="2". StringTokenizer skips empty
    // tokens, so "1,,3" gives a="1" b="3".
    Element attribElem = parent.addElement(elemName);
    for (int ii = 0; ii < attribValues.length; ii++) {
      attribElem.addAttribute(attrNames[ii], attribValues[ii]);
    }
  }

  private static String[] split(String string, String delimiters, int atMostCount) {
    // Parsing values on the attributes
    java.util.List ps = new ArrayList();
    StringTokenizer st = new StringTokenizer(string, delimiters);
    int count = 0;
    while (st.hasMoreTokens()) {
      count++;
      // Stops before reading a token past the limit, so at most atMostCount values are returned.
      if (count > atMostCount) {
        break;
      }
      ps.add(st.nextToken());
    }
    return (String[])ps.toArray(new String[ps.size()]);
  }

  /**
   *  Creates a child element named tagName under parentElem and, for each entry
   *  of metaStringData, adds an itemTagName element whose attributes
   *  (itemAttribNames) take the delimited values of that entry.
   *  If no values are provided the tag <tagName/> is still created.
   *
   *  @param parentElem Parent node under which we add the child
   *  @param  tagName  name of the root element/node to be created as a child of the parentElem to hold the array of items
   *  @param itemTagName define the name of the each item node
   *  @param itemAttribNames array of item attribute names to be added as attributes to each item node
   *  @param metaStringData data to add to the item list, one delimited entry per item
   *  @param delimiters A list of delimiters to be used to separate individual item values
   *  @return Element the generated child element
   */
  public static Element setStringArrayWithAttributes(Element parentElem, String tagName,
    String itemTagName, String[] itemAttribNames, String[] metaStringData, String delimiters) {
    // The tag is created even for an empty metaStringData. metaStringData must not be null.
    Element arrayElm = parentElem.addElement(tagName);
    for (int mi = 0; mi < metaStringData.length; mi++) {
      createElementWithAttribsEx(arrayElm, itemTagName, itemAttribNames, metaStringData[mi], delimiters);
    }
    return arrayElm;
  }


  /**
   *  parse an array of items provided using the other utility method
   */
  public static String[] getStringArrayFromAttributes(Node doc,
    String keyXpath, String nameXpath, String valueXpath,
    String delimiter) {
    // nameXpath and valueXpath are used as attribute names, not paths. Every selected node is cast
    // to Element, so keyXpath must select only elements.
    java.util.List nodeList = doc.selectNodes(keyXpath);
    java.util.List stringList = null;
    if (nodeList != null) {
      int count = nodeList.size();
      if (count > 0) {
        stringList = new ArrayList(count);
        for (int ni = 0; ni < count; ni++) {
          Element itemElem = (Element)nodeList.get(ni);
          String oName = itemElem.attributeValue(nameXpath);
          if (oName == null || oName.length() == 0) {
            // Items without a non-empty name are skipped, so the result may be shorter than the
            // node list.
            continue;
          }
          String oValue = itemElem.attributeValue(valueXpath);

          // if oValue is null, trying loading an empty string
          if (oValue == null) {
            // A missing value still produces an entry. Example: <item name="a"/> gives "a=" with
            // the default delimiter.
            oValue = "";
          }

          stringList.add(oName + delimiter + oValue);
        }
      }
    }
    // Returns null, not an empty array, when nothing usable was found.
    String[] results = null;
    if (stringList != null && !stringList.isEmpty()) {
      results = (String[])stringList.toArray(new String[stringList.size()]);
    }
    return results;
  }

  /**
   * simple wrapper for getStringArrayFromAttributes(Node doc,String keyXpath, String nameXpath, String valueXpath,String delimiter)
   * using "=" as the delimiter
   *  @param doc Node document to query.
   *  @param keyXpath Path to the item nodes
   *  @param nameXpath attribute holding the name
   *  @param valueXpath attribute holding the value
   *  @return string list of values if selected or null
   */
  public static String[] getStringArrayFromAttributes(Node doc, String keyXpath,
    String nameXpath, String valueXpath) {
    return getStringArrayFromAttributes(doc, keyXpath, nameXpath, valueXpath, "=");
  }

  /**
   * Get array of Strings from a specified xpath iterating over each node
   *  @param doc Node document to query.
   *  @param xpath Path to the node
   *  @return string list of values if selected or null
   */
  public static String[] getStringArray(Node doc, String xpath) {
    java.util.List nodeList = doc.selectNodes(xpath);
    java.util.List stringList = null;
    if (nodeList != null) {
      int count = nodeList.size();
      if (count > 0) {
        stringList = new ArrayList();
        for (int ni = 0; ni < count; ni++) {
          Node itemNode = (Node)nodeList.get(ni);
          String oValue = itemNode.getText();
          if (oValue == null || oValue.length() == 0) {
            // Empty text is skipped, but whitespace-only text is kept.
            continue;
          }
          stringList.add(oValue);
        }
      }
    }
    String[] results = null;
    if (stringList != null && !stringList.isEmpty()) {
      results = (String[])stringList.toArray(new String[stringList.size()]);
    }
    return results;
  }

  /**
   *  @param doc Node document to query.
   *  @param xpath Path to the node
   */
  public static Node selectSingleNode(Node doc, String xpath) {
    return doc.selectSingleNode(xpath);
  }

  /**
   *  @param doc Node document to query.
   *  @param xpath Path to the node
   */
  public static java.util.List selectNodeList(Node doc, String xpath) {
    return doc.selectNodes(xpath);
  }


}
