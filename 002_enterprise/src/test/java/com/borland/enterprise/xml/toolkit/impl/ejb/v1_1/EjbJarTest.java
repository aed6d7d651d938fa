/*
 * Checks ejb-jar 1.1. The descriptor list's pair entry must name the std and prop root classes.
 * Both halves are read with validation and must pass validate(false). The package wrappers are
 * then built around single std or vendor elements to read permissions, resources, finders and
 * properties. Both halves are written, searched for kept details, read again and written a second
 * time to show that the output is stable. A second test reads damaged copies without validation
 * and checks the named missing elements.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v1_1;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.std.EjbJar;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;

import java.util.List;

import org.junit.jupiter.api.Test;

/** An ejb-jar 1.1 descriptor and its vendor file read, checked and written back. */
class EjbJarTest {

  /**
   * Used both as the DOCTYPE source and as the DTD argument of write.
   */
  static final DescriptorData STD = DescriptorList.DTD_EJB_SUN_1_1, VENDOR = DescriptorList.DTD_EJB_BOR_1_1;

  /**
   * The session carries an id attribute and the entity carries a comment. Teller and Account share
   * a jdbc/Bank resource-ref, and the one permission lists two roles and a create method with one
   * parameter.
   */
  static final String EJB_JAR = doctype("ejb-jar", STD)
    + "<ejb-jar>\n"
    + "  <display-name>bank</display-name>\n"
    + "  <enterprise-beans>\n"
    + "    <session id=\"teller\">\n"
    + "      <ejb-name>Teller</ejb-name><home>bank.TellerHome</home><remote>bank.Teller</remote>\n"
    + "      <ejb-class>bank.TellerBean</ejb-class><session-type>Stateless</session-type>\n"
    + "      <transaction-type>Container</transaction-type>\n"
    + "      <env-entry><env-entry-name>limit</env-entry-name><env-entry-type>java.lang.Integer</env-entry-type>"
    + "<env-entry-value>500</env-entry-value></env-entry>\n"
    + "      <ejb-ref><ejb-ref-name>ejb/Account</ejb-ref-name><ejb-ref-type>Entity</ejb-ref-type>"
    + "<home>bank.AccountHome</home><remote>bank.Account</remote><ejb-link>Account</ejb-link></ejb-ref>\n"
    + "      <security-role-ref><role-name>boss</role-name><role-link>manager</role-link></security-role-ref>\n"
    + "      <resource-ref><res-ref-name>jdbc/Bank</res-ref-name><res-type>javax.sql.DataSource</res-type>"
    + "<res-auth>Container</res-auth></resource-ref>\n"
    + "    </session>\n"
    + "    <entity>\n"
    + "      <!-- container-managed -->\n"
    + "      <ejb-name>Account</ejb-name><home>bank.AccountHome</home><remote>bank.Account</remote>\n"
    + "      <ejb-class>bank.AccountBean</ejb-class><persistence-type>Container</persistence-type>\n"
    + "      <prim-key-class>java.lang.String</prim-key-class><reentrant>False</reentrant>\n"
    + "      <cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>balance</field-name></cmp-field>\n"
    + "      <primkey-field>id</primkey-field>\n"
    + "      <resource-ref><res-ref-name>jdbc/Bank</res-ref-name><res-type>javax.sql.DataSource</res-type>"
    + "<res-auth>Container</res-auth></resource-ref>\n"
    + "    </entity>\n"
    + "  </enterprise-beans>\n"
    + "  <assembly-descriptor>\n"
    + "    <security-role><role-name>manager</role-name></security-role>\n"
    + "    <method-permission><role-name>manager</role-name><role-name>clerk</role-name>\n"
    + "      <method><ejb-name>Account</ejb-name><method-intf>Home</method-intf><method-name>create</method-name>"
    + "<method-params><method-param>java.lang.String</method-param></method-params></method>\n"
    + "    </method-permission>\n"
    + "    <container-transaction>\n"
    + "      <method><ejb-name>Account</ejb-name><method-name>*</method-name></method>\n"
    + "      <trans-attribute>Required</trans-attribute>\n"
    + "    </container-transaction>\n"
    + "  </assembly-descriptor>\n"
    + "  <ejb-client-jar>bank-client.jar</ejb-client-jar>\n"
    + "</ejb-jar>\n";

  /**
   * The vendor root is inprise-specific. Its where-clause is stored with &gt;, which reading turns
   * into > and writing must turn back, as both checks below expect.
   */
  static final String VENDOR_XML = doctype("inprise-specific", VENDOR)
    + "<inprise-specific>\n"
    + "  <enterprise-beans>\n"
    + "    <session><ejb-name>Teller</ejb-name><timeout>300</timeout>\n"
    + "      <resource-ref><res-ref-name>jdbc/Bank</res-ref-name><jndi-name>bank/db</jndi-name></resource-ref>\n"
    + "    </session>\n"
    + "    <entity><ejb-name>Account</ejb-name>\n"
    + "      <resource-ref><res-ref-name>jdbc/Bank</res-ref-name><jndi-name>bank/db</jndi-name>"
    + "<cmp-resource>True</cmp-resource></resource-ref>\n"
    + "      <cmp-info><database-map><table>ACCOUNTS</table><column-map><field-name>balance</field-name></column-map>"
    + "</database-map>\n"
    + "        <finder><method-signature>findRich(double min)</method-signature>"
    + "<where-clause>balance &gt; :min</where-clause><load-state>True</load-state></finder></cmp-info>\n"
    + "      <property><prop-name>ejb.maxBeansInPool</prop-name><prop-type>Integer</prop-type>"
    + "<prop-value>50</prop-value></property>\n"
    + "    </entity>\n"
    + "  </enterprise-beans>\n"
    + "  <datasource-definitions><datasource><jndi-name>bank/db</jndi-name><url>jdbc:bank</url>"
    + "<username>teller</username><password>secret</password><isolation-level>TRANSACTION_SERIALIZABLE</isolation-level>"
    + "</datasource></datasource-definitions>\n"
    + "  <!-- defaults -->\n"
    + "  <property><prop-name>ejb.default_transaction_attribute</prop-name><prop-value>Required</prop-value></property>\n"
    + "</inprise-specific>\n";

  @Test
  void descriptorPairIsReadCheckedAndWrittenBackUnchanged() throws Exception {
    // the roots are the classes the descriptor list names
    assertEquals(EjbJar.class.getName(), DescriptorList.PAIR_EJB_1_1.getStandardClass());
    // The pair entry gives both root class names as strings, so they are compared with getName:
    // the imported std EjbJar and the prop class of the same simple name.
    assertEquals(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.EjbJar.class.getName(),
                 DescriptorList.PAIR_EJB_1_1.getVendorClass());
    // both are read with validation; no parse error is expected
    Errors errors = new Errors();
    // Both reads share one collector, so the single empty check below covers the two.
    EjbJar std = read(EjbJar.class, EJB_JAR, errors);
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.EjbJar prop = read(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.EjbJar.class, VENDOR_XML, errors);
    assertEquals(List.of(), errors.seen);
    // null from validate(false) stands for no problems; the damaged test below gets a list
    // instead.
    assertNull(std.validate(false));
    assertNull(prop.validate(false));

    // the present wrappers read the halves
    MethodPermission perm = new MethodPermission(std.getAssemblyDescriptor().getMethodPermission(0));
    // Role names come back in document order, manager before clerk.
    assertEquals(List.of("manager", "clerk"), perm.getRoleList());
    IEjbMethod create = (IEjbMethod) perm.getMethodList().iterator().next();
    // method-intf is read as an enum, and getText gives back the document text Home.
    assertEquals("Home", create.getMethodIntfEnum().getText());
    // The single method-param of create comes back as a one-element list.
    assertEquals(List.of("java.lang.String"), create.getMethodParamList());
    // The vendor's entity 0 is Account, as is the std entity 0; the pair below relies on that
    // index match.
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.Entity account = prop.getEnterpriseBeans().getEntity(0);
    // This ResourceRef pairs the std resource-ref with the vendor one. bank/db and True exist only
    // on the vendor side.
    ResourceRef ref = new ResourceRef(std.getEnterpriseBeans().getEntity(0).getResourceRef(0), account.getResourceRef(0));
    assertEquals("bank/db", ref.getJndiName());
    assertEquals("True", ref.getCmpResource());
    // The Finder wrapper takes only the vendor element, and its where-clause comes back unescaped.
    assertEquals("balance > :min", new Finder(account.getCmpInfo().getFinder(0)).getWhereClause());
    // The property value comes back as the text 50, not a number.
    assertEquals("50", new Property(account.getProperty(0)).getPropValue());

    // write takes a root and its DTD entry and returns the text.
    String stdXml = write(std, STD), vendorXml = write(prop, VENDOR);
    // The standard output must keep a comment, an attribute, and text from elements nested deep in
    // the tree.
    for (String kept : new String[] {"<!-- container-managed -->", "<session id=\"teller\">", "<role-link>manager",
                                     "<method-param>java.lang.String", "<ejb-client-jar>"})
      assertTrue(stdXml.contains(kept), kept);
    // The vendor output must keep its own DOCTYPE name, the escaped text, and a comment placed
    // between elements.
    for (String kept : new String[] {"<!DOCTYPE inprise-specific", "<timeout>300", "<table>ACCOUNTS", "<field-name>balance",
                                     "balance &gt; :min", "<isolation-level>", "<!-- defaults -->"})
      assertTrue(vendorXml.contains(kept), kept);
    // The outputs are read again into the same collector, so an error here also fails the empty
    // check below.
    EjbJar stdAgain = read(EjbJar.class, stdXml, errors);
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.EjbJar propAgain = read(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.EjbJar.class, vendorXml, errors);
    assertEquals(List.of(), errors.seen);
    // The reread standard half must still pass validation.
    assertNull(stdAgain.validate(false));
    // Each second write is compared with the first write, not with the input text, so the test
    // needs only a stable layout.
    assertEquals(stdXml, write(stdAgain, STD));
    assertEquals(vendorXml, write(propAgain, VENDOR));
  }

  @Test
  void missingRequiredElementsAreReportedByName() throws Exception {
    // a validating parse would refuse the standard one already: read without; no parse error is expected
    Errors errors = new Errors();
    // The last argument false turns validation off for this read. trans-attribute is cut from the
    // only container-transaction.
    EjbJar std = read(EjbJar.class, EJB_JAR.replace("<trans-attribute>Required</trans-attribute>", ""), false, errors);
    // The vendor cut removes the method-signature of the only finder.
    com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.EjbJar prop = read(com.borland.enterprise.xml.toolkit.impl.ejb.v1_1.prop.EjbJar.class,
        VENDOR_XML.replace("<method-signature>findRich(double min)</method-signature>", ""), false, errors);
    assertEquals(List.of(), errors.seen);
    // The vendor messages are appended after the standard ones, which fixes the order expected
    // below.
    List<String> messages = messages(std.validate(false));
    messages.addAll(messages(prop.validate(false)));
    assertEquals(List.of("Missing element: <trans-attribute> in <container-transaction>",
                         "Missing element: <method-signature> in <finder>"), messages);
  }
}
