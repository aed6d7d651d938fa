/*
 * Checks ejb-jar 2.0 through the package's EjbJar pair. A local read helper parses the std and
 * prop halves and wraps them. bean finds a bean by name in the xml.api list, and methodNames lists
 * the bean names that a container-transaction covers. The tests query sessions, entities,
 * message-driven beans, relations and datasources across both halves, and check that writing,
 * rereading and writing again is stable. They also check that a missing ejb-class is reported,
 * that a bean rename reaches every place that names the bean, and that cmp fields map to vendor
 * columns.
 */
package com.borland.enterprise.xml.toolkit.impl.ejb.v2_0;

import static com.borland.enterprise.xml.toolkit.impl.DescriptorDocs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.module.EjbModule;
import com.borland.enterprise.xml.api.ICmpField;
import com.borland.enterprise.xml.api.IContainerTrans;
import com.borland.enterprise.xml.api.IEjbLocalRef;
import com.borland.enterprise.xml.api.IEjbMethod;
import com.borland.enterprise.xml.api.IEjbRelation;
import com.borland.enterprise.xml.api.IEnterpriseBean;
import com.borland.enterprise.xml.api.IEntityBean;
import com.borland.enterprise.xml.api.IJdbc1Datasource;
import com.borland.enterprise.xml.api.IMessageDrivenBean;
import com.borland.enterprise.xml.api.IMethodPerm;
import com.borland.enterprise.xml.api.IQuery;
import com.borland.enterprise.xml.api.ISessionBean;
import com.borland.enterprise.xml.toolkit.impl.DescriptorDocs;
import com.borland.enterprise.xml.util.DescriptorData;
import com.borland.enterprise.xml.util.DescriptorList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

/** An ejb-jar 2.0 descriptor and its vendor file read, paired, checked, written back and edited. */
class EjbJarTest {

  /**
   * Each entry is used both for the DOCTYPE line and as the DTD argument of write.
   */
  static final DescriptorData STD = DescriptorList.DTD_EJB_SUN_2_0, VENDOR = DescriptorList.DTD_EJB_BOR_2_0;

  /**
   * Order is named by Cart's ejb-local-ref, the method-permission, the container-transaction, the
   * exclude-list and a relation role; the rename test checks each of these. The query text is
   * stored with &gt;, and the write test looks for it in that form.
   */
  static final String EJB_JAR = doctype("ejb-jar", STD)
    + "<ejb-jar>\n"
    + "  <!-- the shop -->\n"
    + "  <enterprise-beans>\n"
    + "    <session id=\"cart\">\n"
    + "      <ejb-name>Cart</ejb-name><home>shop.CartHome</home><remote>shop.Cart</remote>\n"
    + "      <ejb-class>shop.CartBean</ejb-class><session-type>Stateful</session-type>\n"
    + "      <transaction-type>Container</transaction-type>\n"
    + "      <env-entry><env-entry-name>limit</env-entry-name><env-entry-type>java.lang.Integer</env-entry-type>"
    + "<env-entry-value>10</env-entry-value></env-entry>\n"
    + "      <ejb-local-ref><ejb-ref-name>ejb/Order</ejb-ref-name><ejb-ref-type>Entity</ejb-ref-type>\n"
    + "        <local-home>shop.OrderHome</local-home><local>shop.Order</local><ejb-link>Order</ejb-link></ejb-local-ref>\n"
    + "      <security-identity><use-caller-identity/></security-identity>\n"
    + "      <resource-ref><res-ref-name>jdbc/Shop</res-ref-name><res-type>javax.sql.DataSource</res-type>"
    + "<res-auth>Container</res-auth></resource-ref>\n"
    + "    </session>\n"
    + "    <entity>\n"
    + "      <ejb-name>Order</ejb-name><local-home>shop.OrderHome</local-home><local>shop.Order</local>\n"
    + "      <ejb-class>shop.OrderBean</ejb-class><persistence-type>Container</persistence-type>\n"
    + "      <prim-key-class>java.lang.Integer</prim-key-class><reentrant>False</reentrant><cmp-version>2.x</cmp-version>\n"
    + "      <abstract-schema-name>Order</abstract-schema-name>\n"
    + "      <cmp-field><field-name>id</field-name></cmp-field><cmp-field><field-name>total</field-name></cmp-field>\n"
    + "      <primkey-field>id</primkey-field>\n"
    + "      <query><query-method><method-name>findByTotal</method-name>"
    + "<method-params><method-param>double</method-param></method-params></query-method>\n"
    + "        <ejb-ql>SELECT OBJECT(o) FROM Order o WHERE o.total &gt; ?1</ejb-ql></query>\n"
    + "    </entity>\n"
    + "    <entity>\n"
    + "      <ejb-name>Item</ejb-name><local-home>shop.ItemHome</local-home><local>shop.Item</local>\n"
    + "      <ejb-class>shop.ItemBean</ejb-class><persistence-type>Container</persistence-type>\n"
    + "      <prim-key-class>java.lang.Integer</prim-key-class><reentrant>False</reentrant>\n"
    + "      <abstract-schema-name>Item</abstract-schema-name><cmp-field><field-name>id</field-name></cmp-field>\n"
    + "    </entity>\n"
    + "    <message-driven>\n"
    + "      <ejb-name>Audit</ejb-name><ejb-class>shop.AuditBean</ejb-class><transaction-type>Container</transaction-type>\n"
    + "      <message-driven-destination><destination-type>javax.jms.Queue</destination-type></message-driven-destination>\n"
    + "    </message-driven>\n"
    + "  </enterprise-beans>\n"
    + "  <relationships>\n"
    + "    <ejb-relation><ejb-relation-name>Order-Item</ejb-relation-name>\n"
    + "      <ejb-relationship-role><ejb-relationship-role-name>order-has-items</ejb-relationship-role-name>"
    + "<multiplicity>One</multiplicity>\n"
    + "        <relationship-role-source><ejb-name>Order</ejb-name></relationship-role-source>\n"
    + "        <cmr-field><cmr-field-name>items</cmr-field-name><cmr-field-type>java.util.Collection</cmr-field-type></cmr-field>\n"
    + "      </ejb-relationship-role>\n"
    + "      <ejb-relationship-role><ejb-relationship-role-name>item-in-order</ejb-relationship-role-name>"
    + "<multiplicity>Many</multiplicity><cascade-delete/>\n"
    + "        <relationship-role-source><ejb-name>Item</ejb-name></relationship-role-source>\n"
    + "      </ejb-relationship-role>\n"
    + "    </ejb-relation>\n"
    + "  </relationships>\n"
    + "  <assembly-descriptor>\n"
    + "    <security-role><role-name>clerk</role-name></security-role>\n"
    + "    <method-permission><role-name>clerk</role-name>"
    + "<method><ejb-name>Order</ejb-name><method-name>*</method-name></method></method-permission>\n"
    + "    <container-transaction>\n"
    + "      <method><ejb-name>Order</ejb-name><method-name>*</method-name></method>\n"
    + "      <method><ejb-name>Cart</ejb-name><method-name>*</method-name></method>\n"
    + "      <trans-attribute>Required</trans-attribute>\n"
    + "    </container-transaction>\n"
    + "    <exclude-list><method><ejb-name>Order</ejb-name><method-name>remove</method-name></method></exclude-list>\n"
    + "  </assembly-descriptor>\n"
    + "</ejb-jar>\n";

  /**
   * The vendor beans repeat the std ejb-names in the same order, so Order is the vendor's entity
   * 0, which the rename test reads directly. Its references repeat the std ref names and add
   * jndi-names, and its relation repeats both role names.
   */
  static final String VENDOR_XML = doctype("ejb-jar", VENDOR)
    + "<ejb-jar>\n"
    + "  <enterprise-beans>\n"
    + "    <session><ejb-name>Cart</ejb-name><bean-home-name>shop/Cart</bean-home-name><timeout>600</timeout>\n"
    + "      <ejb-local-ref><ejb-ref-name>ejb/Order</ejb-ref-name><jndi-name>shop/Order</jndi-name></ejb-local-ref>\n"
    + "      <resource-ref><res-ref-name>jdbc/Shop</res-ref-name><jndi-name>shop/db</jndi-name></resource-ref>\n"
    + "    </session>\n"
    + "    <entity><ejb-name>Order</ejb-name><bean-local-home-name>shop/Order</bean-local-home-name>\n"
    + "      <cmp2-info><table-name>ORDERS</table-name>"
    + "<cmp-field><field-name>total</field-name><column-name>TOTAL</column-name></cmp-field></cmp2-info>\n"
    + "      <query><query-method><method-name>findByTotal</method-name>"
    + "<method-params><method-param>double</method-param></method-params></query-method><load-state>true</load-state></query>\n"
    + "    </entity>\n"
    + "    <entity><ejb-name>Item</ejb-name><bean-local-home-name>shop/Item</bean-local-home-name></entity>\n"
    + "    <message-driven><ejb-name>Audit</ejb-name><message-driven-destination-name>queue/audit</message-driven-destination-name>"
    + "<pool><max-size>5</max-size></pool></message-driven>\n"
    + "  </enterprise-beans>\n"
    + "  <relationships><ejb-relation><ejb-relation-name>Order-Item</ejb-relation-name>\n"
    + "    <ejb-relationship-role><ejb-relationship-role-name>order-has-items</ejb-relationship-role-name>"
    + "<cmr-field><cmr-field-name>items</cmr-field-name>\n"
    + "      <table-ref><left-table><table-name>ORDERS</table-name><column-list><column-name>ID</column-name></column-list></left-table>"
    + "<right-table><table-name>ITEMS</table-name><column-list><column-name>ORDER_ID</column-name></column-list></right-table>"
    + "</table-ref></cmr-field></ejb-relationship-role>\n"
    + "    <ejb-relationship-role><ejb-relationship-role-name>item-in-order</ejb-relationship-role-name>"
    + "<cascade-delete-db/></ejb-relationship-role>\n"
    + "  </ejb-relation></relationships>\n"
    + "  <datasource-definitions><datasource><jndi-name>shop/db</jndi-name><url>jdbc:shop</url></datasource></datasource-definitions>\n"
    + "  <assembly-descriptor><security-role><role-name>clerk</role-name><deployment-role>staff</deployment-role></security-role>"
    + "</assembly-descriptor>\n"
    + "  <property><prop-name>ejb.default_transaction_attribute</prop-name><prop-value>Required</prop-value></property>\n"
    + "</ejb-jar>\n";

  /** Reads and pairs the two halves, the DTDs coming from the class path; no parse error is expected. */
  static EjbJar read(String std, String vendor, boolean validating) throws Exception {
    // Each call gets a fresh collector.
    Errors errors = new Errors();
    // DescriptorDocs.read is called by its full name because this class's own read method hides
    // the statically imported read. The std half is passed first and the vendor half second.
    EjbJar jar = new EjbJar(DescriptorDocs.read(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.std.EjbJar.class, std, validating, errors),
                            DescriptorDocs.read(com.borland.enterprise.xml.toolkit.impl.ejb.v2_0.prop.EjbJar.class, vendor, validating, errors));
    // Both parses must report nothing before the pair is returned.
    assertEquals(List.of(), errors.seen);
    return jar;
  }

  /**
   * Linear search over getEjbList by ejb-name. It returns the first match, or null when none
   * matches, and the rename test uses that null to show the old name is gone.
   */
  static IEnterpriseBean bean(EjbJar jar, String name) {
    for (Iterator it = jar.getEjbList().iterator(); it.hasNext(); ) {
      IEnterpriseBean bean = (IEnterpriseBean) it.next();
      // Calling equals on name avoids a failure on a bean whose ejb-name is null.
      if (name.equals(bean.getEjbName()))
        return bean;
    }
    return null;
  }

  /**
   * Collects the ejb-name, not the method-name, of each method in the transaction, in document
   * order, for example Order then Cart.
   */
  static List<String> methodNames(IContainerTrans trans) {
    List<String> names = new ArrayList<>();
    for (Object m : trans.getMethodList())
      names.add(((IEjbMethod) m).getEjbName());
    return names;
  }

  @Test
  void descriptorPairIsReadCheckedAndWrittenBackUnchanged() throws Exception {
    // true parses both halves with validation.
    EjbJar jar = read(EJB_JAR, VENDOR_XML, true);
    // The error list is the assertion message, so a failure prints it.
    assertTrue(jar.isValid(), jar.getValidationErrors().toString());
    // The vendor text is taken before any getter runs, so it can be compared with a write made
    // after them.
    String vendorAsRead = write(jar.getprop(), VENDOR);

    // both halves answer through the xml.api
    assertEquals(4, jar.getEjbList().size());
    ISessionBean cart = (ISessionBean) bean(jar, "Cart");
    // The timeout comes from the vendor half as the number 600.
    assertEquals(600, cart.getTimeoutValue());
    // The jndi-name of Cart's local ref exists only on the vendor side.
    assertEquals("shop/Order", ((IEjbLocalRef) cart.getEjbLocalRefList().iterator().next()).getJndiName());
    // use-caller-identity is an empty std element, and its presence gives true.
    assertTrue(cart.isUseCallerIdentity());
    IEntityBean order = (IEntityBean) bean(jar, "Order");
    // The table name comes from the vendor cmp2-info, while the two cmp fields id and total come
    // from std.
    assertEquals("ORDERS", order.getTableName());
    assertEquals(2, order.getCmpFieldList().size());
    // The parameter list comes from the std query-method, and isLoadState reads the vendor's true.
    IQuery query = (IQuery) order.getQueryList().iterator().next();
    assertEquals(List.of("double"), query.getMethodParamList());
    assertTrue(query.isLoadState());
    // The number 5 is the max-size of the vendor pool.
    assertEquals(5, ((IMessageDrivenBean) bean(jar, "Audit")).getPoolMaxSizeValue());
    IEjbRelation rel = (IEjbRelation) jar.getRelationshipList().iterator().next();
    // Role 0 is order-has-items, whose vendor table-ref names ITEMS as the right table.
    assertEquals("ITEMS", rel.getEjbRelationshipRole(0).getRightTableName());
    // Role 1 has cascade-delete in std and cascade-delete-db in the vendor file, and both flags
    // must be true.
    assertTrue(rel.getEjbRelationshipRole(1).isCascadeDelete() && rel.getEjbRelationshipRole(1).isCascadeDeleteDB());
    // The one container-transaction names Order before Cart, as the document does.
    assertEquals(List.of("Order", "Cart"), methodNames((IContainerTrans) jar.getContainerTransList().iterator().next()));
    // The datasource is read from the vendor datasource-definitions.
    assertEquals("shop/db", ((IJdbc1Datasource) jar.getDatasourceList().iterator().next()).getJndiName());

    // every vendor element found its standard partner: reading through the pairs added none
    String std = write(jar.getstd(), STD), vendor = write(jar.getprop(), VENDOR);
    // This write, made after all the getters above, must equal the one made right after pairing.
    assertEquals(vendorAsRead, vendor);
    // The standard output must keep a comment, an attribute, an empty element in both forms, and
    // escaped query text.
    for (String kept : new String[] {"<!-- the shop -->", "<session id=\"cart\">", "<use-caller-identity/>",
                                     "<cascade-delete/>", "o.total &gt; ?1", "<trans-attribute>Required"})
      assertTrue(std.contains(kept), kept);
    // The written texts are parsed again with validation, so the output must also satisfy both
    // DTDs.
    EjbJar again = read(std, vendor, true);
    assertTrue(again.isValid());
    // A second write of each reread half must match the first.
    assertEquals(std, write(again.getstd(), STD));
    assertEquals(vendor, write(again.getprop(), VENDOR));
  }

  @Test
  void missingRequiredElementIsReportedByName() throws Exception {
    // a validating parse would refuse it already: read without
    EjbJar jar = read(EJB_JAR.replace("<ejb-class>shop.CartBean</ejb-class>", ""), VENDOR_XML, false);
    // Read without validation, the document parses, and the missing ejb-class shows only in the
    // pair's validation.
    assertFalse(jar.isValid());
    // Exactly one message comes back: the gap is in the std session, and the vendor half is
    // complete.
    assertEquals(List.of("Missing element: <ejb-class> in <session>"), messages(jar.getValidationErrors()));
  }

  @Test
  void renamingABeanRewritesWhatNamesIt() throws Exception {
    EjbJar jar = read(EJB_JAR, VENDOR_XML, true);
    // Runs before the rename, so updateEjbName acts on a pair that a module holds as its root.
    new EjbModule().setXmlRoot(jar);

    // Renames the Order entity through the interface; the checks below look at everything that
    // named it.
    bean(jar, "Order").updateEjbName("Purchase");

    // The old name no longer finds a bean, and the new one does.
    assertNull(bean(jar, "Order"));
    assertNotNull(bean(jar, "Purchase"));
    IContainerTrans trans = (IContainerTrans) jar.getContainerTransList().iterator().next();
    // Trace: the transaction's method list was Order, Cart and is now Purchase, Cart; only the
    // renamed bean's entry changed.
    assertEquals(List.of("Purchase", "Cart"), methodNames(trans));
    IMethodPerm perm = (IMethodPerm) jar.getMethodPermList().iterator().next();
    assertEquals("Purchase", ((IEjbMethod) perm.getMethodList().iterator().next()).getEjbName());
    // The exclude-list method, which named Order, names Purchase too.
    assertEquals("Purchase", ((IEjbMethod) jar.getExcludeMethodList().iterator().next()).getEjbName());
    IEjbRelation rel = (IEjbRelation) jar.getRelationshipList().iterator().next();
    // The relation role's source follows the rename.
    assertEquals("Purchase", rel.getEjbRelationshipRole(0).getSourceEjbName());
    // The other role, whose source is Item, is left alone.
    assertEquals("Item", rel.getEjbRelationshipRole(1).getSourceEjbName());
    IEjbLocalRef ref = (IEjbLocalRef) bean(jar, "Cart").getEjbLocalRefList().iterator().next();
    // Cart's ejb-local-ref link, which was Order, now names the new bean.
    assertEquals("Purchase", ref.getEjbLink());

    // The vendor entity, reached directly through getprop at index 0, carries the new name as
    // well.
    assertEquals("Purchase", jar.getprop().getEnterpriseBeans().getEntity(0).getEjbNameText());
  }

  @Test
  void cmpFieldsAreMappedThroughTheVendorCmp2Info() throws Exception {
    // A minimal pair read without validation: the std entity has three cmp fields, and the vendor
    // cmp2-info maps only imo and tonnage.
    EjbJar jar = read(doctype("ejb-jar", STD) + "<ejb-jar><enterprise-beans><entity><ejb-name>Vessel</ejb-name>"
      + "<cmp-field><field-name>imo</field-name></cmp-field><cmp-field><field-name>tonnage</field-name></cmp-field>"
      + "<cmp-field><field-name>flag</field-name></cmp-field></entity></enterprise-beans></ejb-jar>\n",
      doctype("ejb-jar", VENDOR) + "<ejb-jar><enterprise-beans><entity><ejb-name>Vessel</ejb-name><cmp2-info>"
      + "<cmp-field><field-name>imo</field-name><column-name>IMO_NO</column-name></cmp-field>"
      + "<cmp-field><field-name>tonnage</field-name><column-name>GT</column-name></cmp-field></cmp2-info></entity></enterprise-beans></ejb-jar>\n",
      false);
    // The bean lookup works by ejb-name, as in the other tests.
    IEntityBean vessel = (IEntityBean) bean(jar, "Vessel");
    List<String> columns = new ArrayList<>();
    for (Object field : vessel.getCmpFieldList())
      columns.add(((ICmpField) field).getColumnName());
    // Arrays.asList is used because List.of rejects null; flag has no vendor mapping, so its
    // column is null.
    assertEquals(Arrays.asList("IMO_NO", "GT", null), columns);

    // a rename carries the mapping along; a first value makes the vendor cmp-field
    Iterator fields = vessel.getCmpFieldList().iterator();
    ((ICmpField) fields.next()).setFieldName("imoNumber");
    // Skips tonnage, the second field in std order, and leaves its mapping as it was.
    fields.next();
    ((ICmpField) fields.next()).setColumnName("FLAG");
    // The same list is reused, now for name and column pairs.
    columns.clear();
    for (Object field : vessel.getCmpFieldList())
      columns.add(((ICmpField) field).getFieldName() + " " + ((ICmpField) field).getColumnName());
    // Trace: imo became imoNumber and kept IMO_NO, tonnage still maps to GT, and flag, which had
    // no vendor mapping, now reads FLAG.
    assertEquals(List.of("imoNumber IMO_NO", "tonnage GT", "flag FLAG"), columns);
  }
}
