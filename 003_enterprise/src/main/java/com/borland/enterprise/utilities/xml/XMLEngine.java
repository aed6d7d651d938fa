package com.borland.enterprise.utilities.xml;

import com.borland.enterprise.utilities.MapConditionEvaluator;
import com.borland.enterprise.utilities.PXInterpreter;
import com.borland.enterprise.utilities.PXParseException;
import com.borland.enterprise.utilities.PropertySwapper;
import com.borland.enterprise.utilities.xml.filters.HiddenAttribFilter;
import com.borland.enterprise.utilities.xml.filters.PlatformFilter;
import com.borland.enterprise.utilities.xml.filters.PropertiesFilter;
import com.borland.enterprise.utilities.xml.filters.XMLFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * An engine for performing operations on XML configuration files.  An XMLEngine can be called to
 * process XML documents via a series of filters.  The XMLEngine class maintains a list of Filter
 * objects and performs the specified actions in the order in which the filters have been added to
 * the Engine.  It can also be used to preprocess an XML DOM and load properties from either 'the'
 * well known properties section in xml or from other sections.
 * <br>
 * @see XMLFilter
 */
public class XMLEngine {

  //category for logging
  private static final Logger _logger = Logger.getLogger(com.borland.enterprise.utilities.xml.XMLEngine.class);

  /**
   * Filters run in the order held here; the constructor's three defaults always come before any
   * added with addFilter.
   */
  private ArrayList _filters = new ArrayList();

  //flag indicating whether the Interpreter will be invoked
  //for parsing properties
  //set to 1 to indicate parsing will be performed
  public static final int MODE_PARSE_IFSWITCH = 1;

  //flag indicating if no property evaluation
  //is to be done
  public static final int MODE_NULL = 0;

  //flag indicating if properties whose expressions could not
  //be evaluated should still be added with their
  //unevaluated value
  public static final int MODE_REPLACE_UNEVALUATED_PROP = 2;


  //Defaults to evaluate and replace
  private static final int _defaultMode = MODE_PARSE_IFSWITCH;


  /**
   * Constructor for XMLEngine class.
   */
  public XMLEngine(Properties[] props) {
    // The properties filter is first, so values such as hidden="${x}" or includePlatforms="${y}"
    // are expanded before the hidden and platform filters read them.
    PropertiesFilter propFilter = new PropertiesFilter(props);
    // load up list of filters with default ones
    HiddenAttribFilter attribFilter = HiddenAttribFilter.instance();
    // PlatformFilter overrides process, so this entry removes elements only by their platform
    // attributes, not by "hidden".
    PlatformFilter platFilter = PlatformFilter.singleton();
    _filters.add(propFilter);
    _filters.add(attribFilter);
    _filters.add(platFilter);
  }

  /**
  * adds the specified filter to the list of
  * filters used to process elements
  */
  public void addFilter(XMLFilter filter) {
    // Added filters run after the defaults, on the tree the defaults have already expanded and
    // pruned.
    _filters.add(filter);
  }

  /**
   * Removes all filters from the XMLEngine.
   */
  public void removeAll() {
    // With an empty list, process returns its argument unchanged.
    _filters.clear();
  }

  /**
   * Returns an array of Filters found in the XMLEngine.
   * @return an array of Filters found in the XMLEngine.
   */
  public XMLFilter[] listFilters() {
    // The returned array is a copy; changing it does not change this engine's filters.
    return (XMLFilter[])_filters.toArray(new XMLFilter[_filters.size()]);
  }

  /**
   * the simplest form of loadProperties. Loads the properties
   * in the passed in Properties object from the "property" elements
   * directly under the root element of the given Xml.
   * Example:
   * <xml>
   *   ....
   *   &lt;properties&gt;
   *     &lt;property name=&quot;xwXmlPath&quot; value=&quot;/etc/config/log4j.xml&quot;/&gt;
   *   &lt;/properties&gt;
   * </xml>
   * Also evaluates expressions such as ${user.dir} in the values, in addition to system properties.
   *
   * @param props existing Properties to be populated. Will create a new Properties
   * object if a null is passed.
   * @param doc Properties will be loaded from this doc
   *
   * @return loaded Properties object. null if no property nodes were found.
   */
  public static Properties load(Properties props, Node doc) {
    //calls common call with default xpaths
    return load(props, doc, "/*/property", "name", "value");
  }

  /**
   * Reads the file named by args[0], loads properties/property under the root, runs the default
   * filters and writes the result to standard output.
   */
  public static void main(String[] args) {
    SAXReader reader = new SAXReader();
    Document doc = null;
    try {
      doc = reader.read(args[0]);
    }
    catch (DocumentException e) {
      e.printStackTrace();
      System.exit(1);
    }
    Element root = doc.getRootElement();
    Properties props = load(new Properties[]{System.getProperties()}, root);
    // The loaded properties are placed ahead of the system properties, so the filter applies them
    // first.
    XMLEngine engine = new XMLEngine(new Properties[] {props, System.getProperties()});
    // Merges adjacent text nodes so that each text run is expanded as a single string.
    root.normalize();
    engine.process(root);
    try {
      XMLWriter writer = new XMLWriter(System.out);
      writer.write(root);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Version of load that takes an array of properties to
   * be used for initial property evaluation.
   */
  public static Properties load(Properties[] iPropList, Node doc) {
    return loadInternal(null, iPropList, doc.selectNodes("properties/property"), "name", "value", _defaultMode);
  }

  /**
   * Version of load that takes an array of properties to
   * be used for initial property evaluation and the mode.
   */
  public static Properties load(Properties[] iPropList, Node doc, int mode) {
    return loadInternal(null, iPropList, doc.selectNodes("properties/property"), "name", "value", mode);
  }

  /**
   * locPropList puts props at index 0 ahead of the given list. Example: iPropList of length 2
   * gives {props, iPropList[0], iPropList[1]}. Later property elements can therefore refer to
   * names set by earlier ones.
   */
  private static Properties loadInternal(Properties props, Properties[] iPropList,
    List propNodes, String nameAttribute, String valueAttribute, int mode) {
    //if propnodes is empty, return null
    if (propNodes.isEmpty()) {
      // Returns null even when the caller passed in props, so callers must handle null.
      return null;
    }

    //if props is null create a new Properties object
    if (props == null) {
      props = new Properties();
    }

    // The first slot is reserved for props.
    int iPropListSize = 1;

    if (iPropList != null) {
      iPropListSize += iPropList.length;
    }

    Properties[] locPropList = new Properties[iPropListSize];
    locPropList[0] = props;

    if (iPropList != null) {
      for (int i = 0; i < iPropList.length; i++) {
        locPropList[i + 1] = iPropList[i];
      }
    }

    //create a MapConditionEvaluator with the local copy of the iPropList
    MapConditionEvaluator mce = new MapConditionEvaluator(locPropList);

    //create interpreter
    PXInterpreter intrp = new PXInterpreter(mce);

    //iterate over each property node and add to props
    Iterator propNodeIter = propNodes.iterator();
    Element curNode = null;
    String name, value;
    boolean exprEval;
    while (propNodeIter.hasNext()) {
      //get current property node and set to adding the property as
      //default. It will be set to false when we know otherwise
      curNode = (Element) propNodeIter.next();
      // This turns false only when parsing yields an unresolved result and
      // MODE_REPLACE_UNEVALUATED_PROP is not set.
      boolean addProp = true;

      //get the name and value
      name = curNode.attributeValue(nameAttribute);
      //look for an attribute Called "evaluate"
      //If it is not there default to true
      String evalStr =  curNode.attributeValue("evaluate", "true");
      //if it is true, set exprEval to true
      if (evalStr.equalsIgnoreCase("true")) {
        // Any evaluate value other than "true", ignoring case, stores the value without parsing or
        // ${...} replacement.
        exprEval = true;
      }
      else {
        exprEval = false;
      }

      //if name is null, ignore and continue
      if (name == null) {
        // Property elements without a name attribute are skipped.
        continue;
      }

      //get the value if name was non-null
      value = curNode.attributeValue(valueAttribute);

      try {
        //if the property has
        //to be evaluated, then do the interpretation steps
        if (exprEval) {

          // If we are parse-enabled then try and parse
          if ((mode & MODE_PARSE_IFSWITCH) == MODE_PARSE_IFSWITCH) {

            // Parsing runs only when the MODE_PARSE_IFSWITCH bit is set. MODE_NULL skips it, but
            // ${...} replacement below still runs.
            String pxEval = intrp.parse(value);

            //if evaluated string is non-null and is a different
            //reference than value, ie. it is an evaluated string
            if ((pxEval != null) && (pxEval != value)) {
              //if we should replace the property, replace it
              if (intrp.keyExists()) {
                value = pxEval;
              }
              //otherwise, unless unevaluated properties are to be
              //kept, skip the property
              else if ((mode & MODE_REPLACE_UNEVALUATED_PROP) != MODE_REPLACE_UNEVALUATED_PROP) {
                // The property is dropped, so any earlier value under this name in props is left
                // as it was.
                addProp = false;
              }
              //else use as is for the value of the property
            }
          }

          // always do property evaluation
          //now do ${property} evaluation on the prop
          //first eval using loaded props
          value = com.borland.enterprise.utilities.PropertySwapper.replace(props, value);

          //finally eval using local copy of passed in properties
          for (int i = 0; i < locPropList.length; i++) {
            // locPropList[0] is props again, so the loaded properties are applied twice before the
            // passed-in lists, in array order.
            value = com.borland.enterprise.utilities.PropertySwapper.replace(locPropList[i], value);
          }


        } //else do nothing

        //if addProp is true add it else hide the property
        if (addProp) {
          // A repeated name overwrites the value stored by an earlier element.
          props.setProperty(name, value);
        }

      } //end try
      catch (PXParseException pxe) {
        // On a parse error this property is not stored, and loading continues with the next
        // element.
        _logger.error("Ignoring property expression error for value "+value);
        _logger.error(pxe.getMessage());
      }

    }

    return props;

  }

  /**
   * Process a xml element through the chain of filters.
   */
  public Element process(Element root) {
    // Iterates over a snapshot of the list taken at the start of the call.
    XMLFilter[] filterList = (XMLFilter[])_filters.toArray(new XMLFilter[_filters.size()]);
    for (int i = 0; i < filterList.length; i++) {
      Element el = filterList[i].filter(root);
      // On a null result the previous root is kept and passed on to the next filter.
      if (el == null) {
        _logger.warn("XML Filter " + filterList[i].getName() + " returned null..ignoring");
      }
      else {
        // A filter may return a different element, and later filters and the caller then work on
        // it.
        root = el;
      }
    }
    return root;
  }


  /**
   * Use xpath's to load up a node having key-value pair data into the
   * specified Properties object
   *
   * @param props existing Properties to be populated. Will create a new Properties
   * object if a null is passed.
   *
   * @param doc Properties will be loaded from this doc
   *
   * @param keyXPath path to the node with the key
   * @param valueXPath path to the node with the value
   *
   * @return loaded Properties object. null in case of error.
   */
  public static Properties load(Properties props, Node doc,
    String keyXPath, String valueXPath) {
    // Uses only the first node matched by each path. The value is expanded against props alone,
    // and the key text is used as is. Any exception is printed and null is returned.
    try {
      //if props is null, create a new props
      if (props == null) {
        props = new Properties();
      }

      Node keyNode = doc.selectSingleNode(keyXPath);
      Node valueNode = doc.selectSingleNode(valueXPath);
      String key = null, value = null;

      // When the key node or the value node is missing, nothing is set and props is still
      // returned.
      if (keyNode != null) {
        key = keyNode.getText();
        if (valueNode != null) {
          value = valueNode.getText();
          props.setProperty(key, PropertySwapper.replace(props, value));
        }
      }
      return props;
    }
    catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Use xpath's to load up nodes having key-value pair data into the
   * specified Properties object
   *
   * @param props existing Properties to be populated. Will create a new Properties
   * object if a null is passed.
   *
   * @param doc Properties will be loaded from this doc
   *
   * @param propNodes xpath to the prop nodes
   * @param nameAttribute attribute within prop node having key
   * @param valueAttribute attribute within prop node having value
   *
   * @return loaded Properties object. null if no prop nodes were found.
   */
  public static Properties load(Properties props, Node doc,
    String propNodes, String nameAttribute, String valueAttribute) {
    List nodes = XMLUtilities.selectNodeList(doc, propNodes);

    // Mode 1 is MODE_PARSE_IFSWITCH: expressions are evaluated, and unresolved ones are dropped.
    // System properties are the only outside source.
    return loadInternal(props, new Properties[]{System.getProperties()}, nodes, nameAttribute, valueAttribute, 1);
  }

  static Class class$(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
