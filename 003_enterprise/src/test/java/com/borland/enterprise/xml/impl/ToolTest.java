/*
 * Runs the skeleton generator twice: once through main1, which prints to standard output, and once
 * through do_job, which returns the text. The generated Java is checked by exact fragments, so
 * spacing, blank lines and argument names all matter. The last test also checks XSDHelper's
 * presence flags.
 */
package com.borland.enterprise.xml.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.xml.util.XSDHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/** An impl skeleton is generated from an xml.api interface; a meta-data file is checked. */
class ToolTest {

  @Test
  void main1PrintsASkeletonForTheSecurityRoleParent() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream stdout = System.out;
    System.setOut(new PrintStream(out, true));
    try {
      // With no arguments, main1 prints the skeleton for the security role parent interface.
      Tool.main1(new String[0]);
    }
    finally {
      System.setOut(stdout);
    }
    String code = out.toString();
    // Exact text, including the blank lines between package, imports and class.
    assertTrue(code.startsWith("package com.borland.enterprise.xml.impl;\n\nimport com.borland.enterprise.xml.api.*;\n"
        + "import java.util.Collection;\n\npublic class SecurityRoleParent extends SuperBase implements ISecurityRoleParent {\n"), code);
    assertTrue(code.contains("  public Collection getSecurityRoleList() {\n"
        + "    return getCollection(Constants.SECURITY_ROLE, SecurityRole.class);\n  }\n"), code);
    assertTrue(code.contains("  public ISecurityRole addSecurityRole() {\n"
        + "    return (ISecurityRole) addElement(Constants.SECURITY_ROLE, SecurityRole.class);\n  }\n"), code);
    assertTrue(code.contains("  public void removeSecurityRole(ISecurityRole value) {\n    removeElement(value);\n"), code);
    // Methods with extra parameters use arg0, arg1 names separated by two spaces, and their bodies
    // carry the "//IMPLEMENT further" marker.
    assertTrue(code.contains("  public void removeSecurityRole(ISecurityRole  arg0, boolean  arg1) {\n"
        + "    removeElement(arg0);\n    //IMPLEMENT further\n"), code);
    assertTrue(code.contains("  public void renameSecurityRole(ISecurityRole  arg0, String  arg1) {\n"
        + "    throw new UnsupportedOperationException();\n"), code);
  }

  @Test
  void doJobGivesTextEnumAndBooleanAccessorsAndXsdHelperReadsMetaData() {
    // IResourceRef has no list getters, so the Collection import must be left out while the enum
    // imports are added.
    String code = new Tool("com.borland.enterprise.xml.api.IResourceRef").do_job();
    assertTrue(code.contains("import com.borland.enterprise.xml.api.enum_.*;\nimport com.borland.enterprise.util.Enum;\n"), code);
    assertFalse(code.contains("import java.util.Collection;"), code);
    assertTrue(code.contains("public class ResourceRef extends SuperBase implements IResourceRef {\n"), code);
    assertTrue(code.contains("  public String getJndiName() {\n    return getText(Constants.JNDI_NAME);\n  }\n"), code);
    assertTrue(code.contains("  public void setJndiName(String value) {\n    setText(Constants.JNDI_NAME, value);\n  }\n"), code);
    // The enum getter reads the text value and returns null when it is missing; otherwise it looks
    // the constant up by its text.
    assertTrue(code.contains("  public EnumResourceRefAuthType getResAuthEnum() {\n    String value = getResAuth();\n"
        + "    if (value == null) return null;\n    return (EnumResourceRefAuthType) Enum.queryByText(\n"
        + "      EnumResourceRefAuthType.class, value);\n"), code);
    assertTrue(code.contains("  public void setResAuthEnum(EnumResourceRefAuthType value) {\n    setResAuth(value.getText());\n"), code);
    // Boolean accessors use the "is" prefix and read through getBoolean.
    assertTrue(code.contains("  public boolean isCMP() {\n    return getBoolean(Constants.C_M_P);\n"), code);
    assertTrue(code.contains("  public void setCMP(boolean value) {\n    setBoolean(Constants.C_M_P, value);\n"), code);
    assertTrue(code.endsWith("  }\n\n}\n"), code);

    // the meta-data check: context-root stands only in the vendor half
    XSDHelper.main(new String[] {"WebApp"});
    // Two presence flags for context-root at version 1.3, in the order the comment above
    // describes.
    assertArrayEquals(new boolean[] {false, true}, new XSDHelper("WebApp").getPresence("/web-app/context-root", 1.3));
  }
}
