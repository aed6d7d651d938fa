package com.borland.enterprise.module;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.Fixtures;
import com.borland.enterprise.module.lifecycle.ModuleFactory;
import com.borland.enterprise.module.lifecycle.ToolsBlueprint;
import com.borland.enterprise.xml.api.IAuthenticationMechanism;
import com.borland.enterprise.xml.api.IEjbJar;
import com.borland.enterprise.xml.api.IServlet;
import com.borland.enterprise.xml.api.ISessionBean;
import com.borland.enterprise.xml.api.IWebApp;
import com.borland.enterprise.xml.api.enum_.EnumRaCredentialInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Descriptors edited through xml.api are saved into the module's archive and read back. */
class ModuleEditTest {

  @Test
  void settersAndAddersOnAnEjbJarAndAWarAreSavedIntoTheEar(@TempDir File dir) throws Exception {
    String path = Fixtures.archive("shop.ear", dir).getPath();
    IModule ear = ModuleFactory.create(path, new ToolsBlueprint());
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
    ear.save();
    ear.cleanup();

    ear = ModuleFactory.create(path, new ToolsBlueprint());
    try {
      subs = ear.getSubModules();
      jar = ((EjbModule) subs[0]).getEjbJar();
      assertEquals("Orders 2", jar.getDisplayName());
      assertEquals("Cart shop.CartHome shop/Cart, Catalog shop.CatalogHome shop/OldCatalog, Wish shop.WishHome shop/Wish",
                   ModuleOpenTest.beans(subs[0]));
      web = ((WebModule) subs[2]).getWebApp();
      assertEquals("store", web.getContextRoot());
      List<String> servlets = new ArrayList<>();
      for (Object o : web.getServletList())
        servlets.add(((IServlet) o).getServletName() + " " + ((IServlet) o).getServletOrJspName());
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
    IModule rar = ModuleFactory.create(Fixtures.archive("shop.rar", dir).getPath(), new ToolsBlueprint());
    try {
      IAuthenticationMechanism mech = ((ConnectorModule) rar).getConnector().getResourceAdapter().addAuthMech();
      mech.setCredentialInterfaceEnum(EnumRaCredentialInterface.PASSWORD);
      assertEquals("javax.resource.spi.security.PasswordCredential", mech.getCredentialInterface());
      mech.setCredentialInterface("javax.resource.spi.security.GenericCredential");
      assertSame(EnumRaCredentialInterface.GENERIC, mech.getCredentialInterfaceEnum());
    }
    finally {
      rar.cleanup();
    }
  }
}
