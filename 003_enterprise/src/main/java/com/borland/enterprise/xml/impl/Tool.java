/*
 * Generates Java source for implementation classes from the reflected methods of interfaces in
 * com.borland.enterprise.xml.api. main lists the compiled class files in a folder, loads each
 * interface by name and writes the text returned by do_job to a file named after the interface
 * minus its first letter. do_job walks the declared methods and picks a body template from each
 * method's name prefix, return type and parameter types. getCapName, getCollectionName,
 * isSetPresent and getParamList fill in the constant names, element classes and parameter lists.
 */
package com.borland.enterprise.xml.impl;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Tool {
  /**
   * Each Tool handles one fully qualified interface name; do_job skips the methods named in
   * exclude entirely, so they get no member in the output.
   */
  public Tool (String clz) {
    this.clz = clz;
    exclude.add("getIdAttr"); //NOI18N
    exclude.add("setIdAttr"); //NOI18N

    exclude.add("isJ2EE_1_2"); //NOI18N
    exclude.add("isJ2EE_1_3"); //NOI18N
  }

  String clz = null;
  ArrayList exclude = new ArrayList();
   public static void main(String[] args) {
     String dir = "C:\\xml-work\\xmlrt-dom4j\\classes\\com\\borland\\enterprise\\xml\\api\\"; //NOI18N
     String pkg = "com.borland.enterprise.xml.api."; //NOI18N
     String dir2 = "C:\\temp\\impl1\\"; //NOI18N
     File f = new File(dir);
     String[] clzs = f.list();
     for (int i = 0; i < clzs.length; i++) {
        String aClzName = clzs[i];
        if (!aClzName.endsWith(".class")) //NOI18N
            continue;
        // Stripping the six characters of ".class" gives the simple interface name, e.g.
        // IVTDatasource.class is loaded as com.borland.enterprise.xml.api.IVTDatasource and
        // written as VTDatasource.java.
        String infix = aClzName.substring(0, aClzName.length() - 6);
        // the implementation file name drops the leading "I" of the interface
        String infix2 = aClzName.substring(1, aClzName.length() - 6);

        String fqclz = pkg + infix;
        String fileName = dir2 + infix2 + ".java"; //NOI18N
        String content = new Tool(fqclz).do_job();
        // do_job returns null when the interface cannot be loaded, so that file is skipped and the
        // loop goes on.
        if (content == null)
          continue;
        try {
          FileWriter fw = new FileWriter(fileName);
          fw.write(content);
          fw.flush();
          fw.close();
        }
        catch (java.io.IOException e) {
          // A failed write is reported under this message, and the next interface is still
          // processed.
          System.out.println("file not found " + fileName); //NOI18N
        }
     }
  }

  /**
   * Prints the generated source for each simple name in the array, prefixed with
   * com.borland.enterprise.xml.api.I; fileName stays null here, so the output only goes to
   * standard out.
   */
  public static void main1(String[] args) {
    String[] clzsimplenames = new String[]{
  "SecurityRoleParent" //NOI18N
    };

    for (int i = 0; i < clzsimplenames.length; i++) {
      String aClzName = clzsimplenames[i];
      String fqClassName = "com.borland.enterprise.xml.api.I" + aClzName; //NOI18N
      String fileName = null;
      String content = new Tool(fqClassName).do_job();
      System.out.println(content);
      if (fileName != null) {
        try {
          FileWriter fw = new FileWriter(fileName);
          fw.write(content);
          fw.flush();
          fw.close();
        }
        catch (java.io.IOException e) {
          System.out.println("file not found " + fileName); //NOI18N
        }
      }
    }
  }

  /**
   * Drops the package part of a class name, e.g. java.util.Collection becomes Collection;
   * primitive names such as boolean have no dot and come back unchanged.
   */
  public String c2s(Class c) {
    String tmp = c.getName();
    int i = tmp.lastIndexOf('.');
    if (i != -1)
      tmp = tmp.substring(i + 1);
    return tmp;
  }

  public String[] classArray2StringArray(Class[] cs) {
    String[] r = new String[cs.length];
    for (int i = 0; i < cs.length; i++)
      r[i] = c2s(cs[i]);
    return r;
  }

  /**
   * Builds the class body in content1 and the package and import header in content2. The two are
   * kept apart because the needed imports are only known after every method has been seen, and
   * they are joined at the end.
   */
  public String do_job() {

    boolean requiresEnumImport = false;
    boolean requiresCollectionImport = false;

    Class clz = null;
    try {
      clz = Class.forName(this.clz);
    }
    catch (ClassNotFoundException e) {
      e.printStackTrace();
      return null;
    }
    StringBuffer content2 = new StringBuffer();
    StringBuffer content1 = new StringBuffer();

    content2.append("package com.borland.enterprise.xml.impl;\n\n"); //NOI18N

    String apiClass = clz.getName();

    content2.append("import com.borland.enterprise.xml.api.*;\n"); //NOI18N

    String className = apiClass.substring(apiClass.lastIndexOf('.') + 1);
    String shortClassName = className.substring(1);

    content1.append("public class " + shortClassName + " extends SuperBase implements " + className + " {\n"); //NOI18N

    // Each method goes to the first branch below that matches, so order matters: a set...List
    // method is treated as a collection setter before its parameters are looked at, and any method
    // returning String becomes a getText getter.
    Method[] meths = clz.getDeclaredMethods();
    for (int i = 0; i < meths.length; i++) {
      Method aMeth = meths[i];
      String methName = aMeth.getName();
      if (exclude.contains(methName)) continue;
      String XML = getCapName(methName);
      String element = getCollectionName(methName);
      Class retClz = aMeth.getReturnType();
      String retClzName = c2s(retClz);
      // setXxxList(Collection)
      if (methName.startsWith("set") && methName.endsWith("List")) { //NOI18N
        requiresCollectionImport = true;
        content1.append("  public void " + methName + "(Collection value) {\n"); //NOI18N
        content1.append("    // VERIFY: could be setStringCollection or setStringCollectionList\n"); //NOI18N
        content1.append("" + //NOI18N
            "    setStringCollection(Constants." + XML + //NOI18N
            ", Constants.UNKNOWN_CHILD, value);\n"); //NOI18N
        content1.append("  }\n\n"); //NOI18N
      }

      else if (retClz.equals(stringClass == null ? (stringClass = loadClass(
          "java.lang.String")) : stringClass)) {
        content1.append("  public String " + methName + "() {\n"); //NOI18N
        content1.append("    return getText(Constants." + XML + ");\n"); //NOI18N
        content1.append("  }\n\n"); //NOI18N
      }

      // getXxxList(): a string collection if a matching setter exists
      else if (retClz.equals(collectionClass == null ? (collectionClass =
          loadClass("java.util.Collection")) : collectionClass)) {

        // A Collection getter with a matching setter is read as a list of strings. One without a
        // setter becomes a list of child objects of the class that getCollectionName gives, e.g.
        // getPropertyList uses Property.class.
        boolean SPRESENT = Tool.this.isSetPresent(meths, methName);
        requiresCollectionImport = true;
        content1.append("  public Collection " + methName + "() {\n"); //NOI18N
        if (SPRESENT) {

          content1.
              append("    return getStringCollection(Constants." + XML + ""); //NOI18N
          content1.append(", Constants.UNKNOWN_CHILD");
          content1.append(");\n");
        }
        else {
          content1.
              append("    return getCollection(Constants." + XML + ", " + element + //NOI18N
              ".class" + //NOI18N
              ");\n");
        }
        content1.append("  }\n\n"); //NOI18N
      }

      else {
        // A method with one String parameter is emitted as a setText setter and skips every later
        // branch via continue. retname keeps the simple type name of that single parameter for the
        // Enum setter further down.
        Class[] szClzs = aMeth.getParameterTypes();
        String[] szClzsStr = classArray2StringArray(szClzs);
        String paramList = null;

        String retname = null;
        if (szClzsStr.length == 1) {
          retname = c2s(szClzs[0]);
          if (szClzs[0].equals(stringClass == null ? (stringClass =
                                               loadClass("java.lang.String")) : stringClass)) {
            content1.append("  public void " + methName +
                            "(String value) {\n"); //NOI18N
            content1.append("    setText(Constants." + XML + ", value" + //NOI18N
                            ");\n"); //NOI18N
            content1.append("  }\n\n"); //NOI18N
            continue;
          }
        }

        // add methods cast the newly built child to the return type, e.g. addCrossTable gives
        // (ICrossTable) addElement(Constants.CROSS_TABLE, CrossTable.class).
        if (methName.startsWith("add")) { //NOI18N
          content1.append("  public " + retClzName + " " + methName + "() {\n"); //NOI18N
          content1.
              append("    return (" + retClzName + ") addElement(Constants." + //NOI18N
              XML +
              ", " + //NOI18N
              element +
              ".class" + //NOI18N
              ");\n"); //NOI18N
          content1.append("  }\n\n"); //NOI18N
        }

        else if (methName.startsWith("remove")) { //NOI18N
          content1.
              append("  public void " + methName + "("); //NOI18N
          paramList = Tool.this.getParamList(szClzsStr);
          content1.append(paramList);
          content1.append(") {\n"); //NOI18N

          // getParamList names a single parameter value and several parameters arg0, arg1 and so
          // on, so the emitted call refers to whichever name was written into the signature.
          if (szClzsStr.length == 1) {
            content1.append("    removeElement(value);\n");
          }
          else {
            content1.append("    removeElement(arg0);\n");
            content1.append("    //IMPLEMENT further\n");
          }

          content1.append("  }\n\n"); //NOI18N
        }

        else if (methName.startsWith("is")) { //NOI18N
          content1.append("  public boolean " + methName + "() {\n"); //NOI18N
          content1.
              append("    return getBoolean(Constants." + XML + ");\n"); //NOI18N
          content1.append("  }\n\n"); //NOI18N
        }

        else if (retClz.equals(boolean.class)) {
          content1.append("  public boolean " + methName + "() {\n"); //NOI18N
          content1.
              append("    return getBoolean(Constants." + XML + ");\n"); //NOI18N
          content1.append("  }\n\n"); //NOI18N
        }

        else {
          if (methName.startsWith("set")) {
            if (szClzs.length == 1 && szClzs[0] == boolean.class) {
              content1.append("  public void " + methName +
                              "(boolean value) {\n");
              content1.
                  append("    setBoolean(Constants." + XML + ", value" + //NOI18N
                  ");\n"); //NOI18N
              content1.append("  }\n\n"); //NOI18N
              continue;
            }
            // An Enum setter forwards to the plain setter, whose name is this one minus the four
            // letters of Enum, and passes the enum's text, e.g. setTypeEnum(x) becomes
            // setType(x.getText()).
            if (methName.endsWith("Enum")) {
              content1.
                  append("  public void " + methName + "(" + retname +
                         " value" + //NOI18N
                         ") {\n"); //NOI18N
              String methName2 = methName.substring(0, methName.length() - 4);
              content1.append("    " + methName2 + "(value.getText()" +
                              ");\n"); //NOI18N
              content1.append("  }\n\n"); //NOI18N
              continue;
            }
          }

          // The Enum getter reads the plain getter's string and returns null when it is absent;
          // otherwise it looks the value up with Enum.queryByText. This is the only branch that
          // sets the flag for the enum imports.
          if (methName.startsWith("get") && methName.endsWith("Enum")) { //NOI18N
            requiresEnumImport = true;
            String methName2 = methName.substring(0, methName.length() - 4);
            content1.append("  public " + retClzName + " " + methName +
                            "() {\n"); //NOI18N
            content1.append("    String value = " + methName2 +
                            "();\n"); //NOI18N
            content1.append("    if (value == null) return null;\n");
            content1.append("    return (" + retClzName +
                            ") Enum.queryByText(\n");
            content1.append("      " + retClzName + ".class, value);\n");
            content1.append("  }\n\n"); //NOI18N
          }

          else if (methName.startsWith("clear")) { //NOI18N
            content1.append("  public void " + methName + "() {\n"); //NOI18N
            content1.
                append("    clearElement(Constants." + XML + ");\n"); //NOI18N
            content1.append("  }\n\n"); //NOI18N
          }

          else {
            // A method that matches no template gets a stub that throws
            // UnsupportedOperationException, so the interface method still exists in the generated
            // class.
            content1.append("  public " + retClzName + " " + methName +
                            "("); //NOI18N
            content1.append(Tool.this.getParamList(szClzsStr));
            content1.append(") {\n");

            content1.
                append("    throw new UnsupportedOperationException();\n");

            content1.append("  }\n\n");
          }
        }

      }

    }

    content1.append("}\n");
    if (requiresCollectionImport)
      content2.append("import java.util.Collection;\n"); //NOI18N
    if (requiresEnumImport) {
      content2.append("import com.borland.enterprise.xml.api.enum_.*;\n");
      content2.append("import com.borland.enterprise.util.Enum;\n");
    }
    content2.append("\n");
    content2.append(content1);

    return content2.toString();
  }

  /**
   * Builds the setter name by replacing the first letter with s, e.g. getFooList becomes
   * setFooList, and reports whether any given method has exactly that name; parameter types are
   * not compared.
   */
  boolean isSetPresent(Method[] m, String methodName) {
    String setName = "s" + methodName.substring(1, methodName.length());
    boolean SPRESENT = false;
    for (int j = 0; j < m.length; j++) {
      if (m[j].getName().equals(setName)) {
        SPRESENT = true;
        break;
      }
    }
    return SPRESENT;
  }

  /**
   * Joins simple type names with parameter names: one type gives "String value", while several
   * give "IFoo  arg0, int  arg1", with two spaces before each name.
   */
  String getParamList(String[] arr) {
    StringBuffer ret = new StringBuffer();
    int iMax = arr.length;
    String paramName = null;

    for (int i = 0; i < iMax; i++) {
      ret.append(arr[i]);

      if (iMax == 1) {
        ret.append(" " + "value");
      }
      else
        ret.append("  arg" + i);

      if (i < iMax - 1)
        ret.append(", ");
    }
    return ret.toString();
  }

  /**
   * Strips a leading get or add and a trailing List to get the element class name, e.g.
   * getCrossTableList and addCrossTable both give CrossTable.
   */
  String getCollectionName(String aMethName) {
    if (aMethName.startsWith("get")) { //NOI18N
      aMethName = aMethName.substring(3);
    }
    if (aMethName.startsWith("add")) { //NOI18N
      aMethName = aMethName.substring(3);
    }
    if (aMethName.endsWith("List")) { //NOI18N
      aMethName = aMethName.substring(0, aMethName.length() - 4);
    }
    return aMethName;
  }

  /**
   * Turns a method name into a Constants field name, e.g. getLeftTableName becomes LeftTableName,
   * then Left_Table_Name, then LEFT_TABLE_NAME. The prefix checks run one after another on the
   * already stripped name. clear is stripped only when something follows it, so a method named
   * just clear yields CLEAR.
   */
  String getCapName(String methName) {
    // strip
    if (methName.startsWith("get")) { //NOI18N
      methName = methName.substring(3);
    }
    if (methName.startsWith("is")) { //NOI18N
      methName = methName.substring(2);
    }
    if (methName.startsWith("set")) { //NOI18N
      methName = methName.substring(3);
    }
    if (methName.startsWith("add")) { //NOI18N
      methName = methName.substring(3);
    }
    if (methName.endsWith("List")) { //NOI18N
      methName = methName.substring(0, methName.length() - 4);
    }
    if (methName.startsWith("clear") && methName.length() > "clear".length()) { //NOI18N
      methName = methName.substring("clear".length());
    }
    // convert

    // convention: every upper case letter after the first gets a leading '_',
    // then all is upper cased, e.g. AoEmpty -> AO_EMPTY
    byte[] b = methName.getBytes();
    byte[] c = new byte[b.length + 10];
    int j = 0;
    c[j++] = b[0];

    // Only the ASCII letters A to Z count as upper case here; digits and all other bytes are
    // copied through unchanged.
    for (int i = 1; i < b.length; i++) {
      byte ch = b[i];

      if (ch >= 'A' && ch <= 'Z') {
        c[j++] = '_';
        c[j++] = ch;
      }
      else {
        c[j++] = ch;
      }
    }

    String ret = new String(c, 0, j);
    return ret.toUpperCase();
  }

  static Class stringClass;
  static Class collectionClass;

  /**
   * Fills stringClass and collectionClass on first use through the conditional expressions in
   * do_job; the checked exception becomes NoClassDefFoundError so the call fits inside those
   * expressions.
   */
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
