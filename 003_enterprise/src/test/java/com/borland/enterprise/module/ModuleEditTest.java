/*
 * Tests that open fixture modules through ModuleFactory, change their descriptors with the xml.api
 * setters and adders, and check the result. The persistence tests save the module, clean it up and
 * open the same path again, so their assertions read the written file, and they clean up the
 * reopened module in a finally block. The cmp-field tests build an exploded ejb-jar with vessel
 * and read it back through columns without saving.
 */
package com.borland.enterprise.module;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.Fixtures;
import com.borland.enterprise.module.lifecycle.ModuleFactory;
import com.borland.enterprise.module.lifecycle.ToolsBlueprint;
import com.borland.enterprise.xml.api.IAuthenticationMechanism;
import com.borland.enterprise.xml.api.ICmpField;
import com.borland.enterprise.xml.api.IEjbJar;
import com.borland.enterprise.xml.api.IEntityBean;
import com.borland.enterprise.xml.api.IServlet;
import com.borland.enterprise.xml.api.ISecurityMap;
import com.borland.enterprise.xml.api.ISessionBean;
import com.borland.enterprise.xml.api.IWebApp;
import com.borland.enterprise.xml.api.enum_.EnumRaCredentialInterface;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Descriptors edited through xml.api are saved into the module's archive and read back. */
class ModuleEditTest {

  @Test
  void settersAndAddersOnAnEjbJarAndAWarAreSavedIntoTheEar(@TempDir File dir) throws Exception {
    // The fixture ear is zipped into the temp directory and its path is kept, because the second
    // half reopens the same file.
    String path = Fixtures.archive("shop.ear", dir).getPath();
    IModule ear = ModuleFactory.create(path, new ToolsBlueprint());
    // Sub-modules are taken by index: 0 is the ejb-jar and 2 is the web module, as the casts
    // require.
    IModule[] subs = ear.getSubModules();
    IEjbJar jar = ((EjbModule) subs[0]).getEjbJar();
    jar.setDisplayName("Orders 2");
    ISessionBean wish = jar.addSessionBean();
    wish.setEjbName("Wish");
    wish.setHome("shop.WishHome");
    wish.setRemote("shop.Wish");
    wish.setEjbClass("shop.WishBean");
    wish.setSessionType("Stateless");
    wish.setTransactionType("Container");
    wish.setJndiHomeName("shop/Wish");
    IWebApp web = ((WebModule) subs[2]).getWebApp();
    web.setContextRoot("store");
    IServlet servlet = web.addServlet();
    servlet.setServletName("cart");
    servlet.setServletClass("shop.CartServlet");
    // save writes the edits to the archive at path, and the module is cleaned up before that path
    // is opened again.
    ear.save();
    ear.cleanup();

    // A fresh module over the saved file, so each assertion below reads what save wrote rather
    // than objects held in memory.
    ear = ModuleFactory.create(path, new ToolsBlueprint());
    try {
      subs = ear.getSubModules();
      jar = ((EjbModule) subs[0]).getEjbJar();
      assertEquals("Orders 2", jar.getDisplayName());
      // The added Wish bean follows the fixture's Cart and Catalog; each is shown as name, home
      // and JNDI home name.
      assertEquals("Cart shop.CartHome shop/Cart, Catalog shop.CatalogHome shop/OldCatalog, Wish shop.WishHome shop/Wish",
                   ModuleOpenTest.beans(subs[0]));
      web = ((WebModule) subs[2]).getWebApp();
      assertEquals("store", web.getContextRoot());
      List<String> servlets = new ArrayList<>();
      for (Object o : web.getServletList())
        servlets.add(((IServlet) o).getServletName() + " " + ((IServlet) o).getServletOrJspName());
      // The added servlet comes after the fixture's front servlet, and getServletOrJspName gives
      // back its servlet class.
      assertEquals(List.of("front shop.FrontServlet", "cart shop.CartServlet"), servlets);
      // written in the order of the DTDs: the validating parser finds nothing
      assertEquals(List.of(), new ArrayList<>(jar.getParseErrors()));
      assertEquals(List.of(), new ArrayList<>(web.getParseErrors()));
    }
    finally {
      ear.cleanup();
    }
  }

  @Test
  void credentialInterfaceEnumsNameTheConnectorSecurityInterfaces(@TempDir File dir) throws Exception {
    // The rar is opened from the temp copy and never saved; the enum setter and the string setter
    // are checked against each other in memory.
    IModule rar = ModuleFactory.create(Fixtures.archive("shop.rar", dir).getPath(), new ToolsBlueprint());
    try {
      IAuthenticationMechanism mech = ((ConnectorModule) rar).getConnector().getResourceAdapter().addAuthMech();
      mech.setCredentialInterfaceEnum(EnumRaCredentialInterface.PASSWORD);
      assertEquals("javax.resource.spi.security.PasswordCredential", mech.getCredentialInterface());
      mech.setCredentialInterface("javax.resource.spi.security.GenericCredential");
      // assertSame: the class name maps back to the shared GENERIC constant itself, not to an
      // equal new instance.
      assertSame(EnumRaCredentialInterface.GENERIC, mech.getCredentialInterfaceEnum());
    }
    finally {
      rar.cleanup();
    }
  }

  /** The entity bean of an ejb-jar in dir with two cmp-fields, imo and tonnage, and no vendor column data. */
  static IEntityBean vessel(File dir, String cmpVersion) throws Exception {
    // An exploded ejb-jar is written under dir/fleet, so the module is built from a directory
    // rather than from an archive.
    File meta = new File(dir, "fleet/META-INF");
    meta.mkdirs();
    Files.writeString(new File(meta, "ejb-jar.xml").toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" \"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">\n"
        + "<ejb-jar><enterprise-beans><entity><ejb-name>Vessel</ejb-name><home>fleet.VesselHome</home><remote>fleet.Vessel</remote>"
        + "<ejb-class>fleet.VesselBean</ejb-class><persistence-type>Container</persistence-type><prim-key-class>java.lang.String</prim-key-class>"
        + "<reentrant>False</reentrant><cmp-version>" + cmpVersion + "</cmp-version><cmp-field><field-name>imo</field-name></cmp-field>"
        + "<cmp-field><field-name>tonnage</field-name></cmp-field></entity></enterprise-beans></ejb-jar>\n");
    // The vendor descriptor gives only the bean's name and home name, so at first no cmp-field has
    // a column name or type.
    Files.writeString(new File(meta, "ejb-borland.xml").toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<!DOCTYPE ejb-jar SYSTEM \"http://www.borland.com/devsupport/appserver/dtds/ejb-jar_2_0-borland.dtd\">\n"
        + "<ejb-jar><enterprise-beans><entity><ejb-name>Vessel</ejb-name><bean-home-name>fleet/Vessel</bean-home-name></entity>"
        + "</enterprise-beans></ejb-jar>\n");
    IModule jar = ModuleFactory.create(new File(dir, "fleet").getPath(), new ToolsBlueprint());
    return (IEntityBean) ((EjbModule) jar).getEjbJar().getEjbList().iterator().next();
  }

  /** Each cmp-field of the entity as "field-name column-name column-type". */
  static List<String> columns(IEntityBean entity) {
    List<String> list = new ArrayList<>();
    // String concatenation prints an unset column as null: a field with neither value gives
    // "tonnage null null".
    for (Object o : entity.getCmpFieldList())
      list.add(((ICmpField) o).getFieldName() + " " + ((ICmpField) o).getColumnName() + " " + ((ICmpField) o).getColumnType());
    return list;
  }

  @Test
  void columnsSetOnCmp1FieldsWithoutAColumnMapStayWithTheirFields(@TempDir File dir) throws Exception {
    IEntityBean vessel = vessel(dir, "1.x");
    Iterator fields = vessel.getCmpFieldList().iterator();
    ((ICmpField) fields.next()).setColumnName("IMO_NO");
    ((ICmpField) fields.next()).setColumnType("INTEGER");
    // Each value shows only on the field it was set on: imo keeps a null type and tonnage keeps a
    // null name.
    assertEquals(List.of("imo IMO_NO null", "tonnage null INTEGER"), columns(vessel));
  }

  @Test
  void aColumnSetOnACmp2FieldWithoutAVendorFieldIsReadBackByTheNextListing(@TempDir File dir) throws Exception {
    IEntityBean vessel = vessel(dir, "2.x");
    ((ICmpField) vessel.getCmpFieldList().iterator().next()).setColumnName("IMO_NO");
    // columns calls getCmpFieldList again, so a name set through the earlier listing is read back
    // through a new one.
    assertEquals(List.of("imo IMO_NO null", "tonnage null null"), columns(vessel));
  }

  @Test
  void aConnectionFactorysSecurityMapUsingTheCallerIdentityIsSavedAsSuch(@TempDir File dir) throws Exception {
    String path = Fixtures.archive("shop.rar", dir).getPath();
    IModule rar = ModuleFactory.create(path, new ToolsBlueprint());
    ((ConnectorModule) rar).getConnector().get_ConnectionFactory().addSecurityMap().setUseCallerIdentity(true);
    rar.save();
    rar.cleanup();

    // Reopened from the saved rar, and the flag is read from the first security map of the saved
    // file.
    rar = ModuleFactory.create(path, new ToolsBlueprint());
    try {
      Object map = ((ConnectorModule) rar).getConnector().get_ConnectionFactory().getSecurityMapList().iterator().next();
      assertTrue(((ISecurityMap) map).isUseCallerIdentity());
    }
    finally {
      rar.cleanup();
    }
  }
}
