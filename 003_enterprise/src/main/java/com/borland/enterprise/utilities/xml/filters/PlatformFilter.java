package com.borland.enterprise.utilities.xml.filters;

import com.borland.enterprise.management.utilities.OS;
import com.borland.enterprise.utilities.StringUtilities;

import java.util.List;

import org.dom4j.Element;

/**
 * An XML filter for pre-processing XML data containing platform specific data
 * An XMLEngine can be called to process XML documents via a series of filters.
 * The XMLEngine class maintains a list of Filter objects and performs the specified
 * actions in the order in which the filters have been added to the Engine.
 * This particular Filter removes all elements whose "includePlatforms" or
 * "excludePlatforms" attributes exclude the current platform.
 * Instance is created using a static method call.
 */
public class PlatformFilter extends HiddenAttribFilter {

  public static String _includePlatforms = "includePlatforms";
  public static String _excludePlatforms = "excludePlatforms";

  /**
   * The platform is read once, when the filter is constructed.
   */
  private boolean isUnix = OS.isUnix();
  private boolean isWindows = OS.isWindows();
  private String currPlatform = OS.getOSName();

  private static PlatformFilter _platInstance = null;

  /**
   * makes available a single instance of the filter
   * At this point there is no state used by each instance of the
   * filter. Note that in case multiple instances are needed
   * packege private accessors would be needed to be added.
   */
  public static PlatformFilter singleton() {
    if (_platInstance == null) {
      _platInstance = new PlatformFilter();
    }
    return _platInstance;
  }

  /**
   * Method <code>process</code>
   * @param list a <code>List</code>
   * @param root an <code>Element</code>
   */
  protected void process(List list, Element root) {

    //add processing for the "excludePlatforms" and "includePlatforms"
    //attribute if present
    String includePlatformsStr = root.attributeValue(_includePlatforms);
    // Both attributes may be present on one element, and either one can exclude it.
    String excludePlatformsStr = root.attributeValue(_excludePlatforms);

    List includePlatformsList = null;
    List excludePlatformsList = null;
    boolean exc = false;
    //if excludePlatformsStr has any length, parse the strings
    if (excludePlatformsStr != null && excludePlatformsStr.length() > 0) {
      //breakup the exclude platforms and check if the current
      //OS can be included in it
      excludePlatformsList = StringUtilities.parse(excludePlatformsStr,
        ",", null);
      //trim the strings
      for (int j = 0; j < excludePlatformsList.size(); j++) {
        String str = (String)excludePlatformsList.get(j);
        // Entries are trimmed so that "Linux, Windows" matches as well as "Linux,Windows".
        excludePlatformsList.set(j, str.trim());
      }

      //check if the platforms list has current platform name
      if (excludePlatformsList.contains(currPlatform)) {
        exc = true;
      }
      //check if it has Unix
      else if (excludePlatformsList.contains("Unix") && isUnix) {
        exc = true;
      }
      //check if it has Windows
      else if (excludePlatformsList.contains("Windows") && isWindows) {
        exc = true;
      }

    }

    //if includePlatforms has length >0 do the filtering
    if (includePlatformsStr != null && includePlatformsStr.length() > 0) {
      //breakup the include platforms and check if the current
      //OS can be included in it
      includePlatformsList = StringUtilities.parse(includePlatformsStr,
        ",", null);
      //trim the strings
      for (int j = 0; j < includePlatformsList.size(); j++) {
        String str = (String)includePlatformsList.get(j);
        includePlatformsList.set(j, str.trim());
      }

      //check if the platforms list has current platform name
      if (!includePlatformsList.contains(currPlatform)) {
        //now check Windows/Unix
        if (!isWindows || !includePlatformsList.contains("Windows")) {
          if (!isUnix || !includePlatformsList.contains("Unix")) {
            exc = true;
          }
        }
      }

    }

    //check if the element was to be excluded and add it to the list
    if (exc) {
      // Children of an excluded element are not examined; they are removed with it.
      list.add(root);
    }

    //now recurse on child elements
    else {
      // The inherited walk calls back into this overridden process, so this filter never checks
      // the "hidden" attribute.
      super.recurseOnChildElements(list, root);
    }
  }

  /**
   * Returns the name of the Filter.
   * The name is useful in reporting and in debugging (example: on errors while
   * processing)
   * @return the name of the Filter.
   */
  public String getName() {
    return "PlatformFilter";
  }

}
