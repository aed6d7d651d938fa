/*
 * Tests of the resolver shared by shop.ear and its modules: beans found from ejb-links, links
 * turned into JNDI names and back, and security roles mapped. Each test gets a freshly zipped ear,
 * whose sub-modules are taken by index as a.jar, b.jar and the war, and the ear is cleaned up
 * after each test.
 */
package com.borland.enterprise.module.resolver;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.Fixtures;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.WebModule;
import com.borland.enterprise.module.lifecycle.ModuleFactory;
import com.borland.enterprise.module.lifecycle.ToolsBlueprint;
import com.borland.enterprise.xml.api.IAccessibleBean;
import com.borland.enterprise.xml.api.IEjbRef;
import com.borland.enterprise.xml.api.IEjbRefParent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Links, JNDI names and security roles resolved across shop.ear, whose a.jar and b.jar both hold a bean
 * named Catalog (JNDI names shop/OldCatalog and shop/Catalog).
 */
class ApplicationResolverTest {

  IModule ear, a, b, war;
  ModuleResolver resolver;

  @BeforeEach
  void open(@TempDir File dir) throws Exception {
    ear = ModuleFactory.create(Fixtures.archive("shop.ear", dir).getPath(), new ToolsBlueprint());
    IModule[] subs = ear.getSubModules();
    a = subs[0];
    b = subs[1];
    war = subs[2];
    resolver = (ModuleResolver) ear.getResolver();
  }

  @AfterEach
  void close() {
    ear.cleanup();
  }

  static String refs(IEjbRefParent parent) {
    List<String> list = new ArrayList<>();
    for (Object o : parent.getEjbRefList()) {
      IEjbRef ref = (IEjbRef) o;
      // An unset link or JNDI name prints as null, as in "ejb/Price null shop/Price".
      list.add(ref.getEjbRefName() + " " + ref.getEjbLink() + " " + ref.getJndiName());
    }
    return String.join(", ", list);
  }

  @Test
  void linksFindBeansInTheNamedJarOrAnyJarPreferringTheCallersOwn() {
    assertTrue(resolver instanceof ApplicationResolver);
    // The war returns the same resolver object as the ear, so both see every jar of the
    // application.
    assertSame(resolver, war.getResolver());

    // The jar part wins over the caller: asked from a, "b.jar#Catalog" still gives only b's bean.
    ModuleBeanPair[] pairs = resolver.findBeansFromLink("b.jar#Catalog", a);
    assertEquals(1, pairs.length);
    assertSame(b, pairs[0].getModule());
    assertEquals("shop/Catalog", pairs[0].getBean().getJndiHomeName());
    // a.jar holds no Price bean, so this qualified link finds nothing even though b.jar has one.
    assertEquals(0, resolver.findBeansFromLink("a.jar#Price", null).length);

    assertEquals(2, resolver.findBeansFromLink("Catalog", null).length);
    // An unqualified name found in two jars prefers the caller's jar: from a it gives OldCatalog,
    // and from b it gives Catalog.
    assertEquals("shop/OldCatalog", resolver.findBeanFromLink("Catalog", a).getJndiHomeName());
    assertEquals("shop/Catalog", resolver.findBeanFromLink("Catalog", b).getJndiHomeName());
    assertNull(resolver.findBeanFromLink("Nowhere", a));

    // a repeated name is only offered with its jar part
    assertEquals(Set.of("Cart", "Price", "a.jar#Catalog", "b.jar#Catalog"), Set.of(resolver.findAllLinks()));
    // the refs whose links lead into a.jar: the war's ejb/Cart
    assertEquals(1, resolver.findAllEjbLinks(a, null).size());
  }

  @Test
  void linksBecomeJndiNamesAndJndiNamesBecomeQualifiedLinks() {
    IAccessibleBean cart = resolver.findBeanFromLink("Cart", null);
    resolver.convertLinksToJndiNames(cart);
    // Each linked ref gets the JNDI name of its target; ejb/Price has no link afterwards but keeps
    // shop/Price.
    assertEquals("ejb/Catalog b.jar#Catalog shop/Catalog, ejb/Price null shop/Price", refs(cart));
    resolver.convertJndiNamesToLinks(cart);
    // Links made from JNDI names carry the jar part here, so Price becomes b.jar#Price although
    // findAllLinks offers it without one.
    assertEquals("ejb/Catalog b.jar#Catalog shop/Catalog, ejb/Price b.jar#Price shop/Price", refs(cart));

    IEjbRefParent web = ((WebModule) war).getWebApp();
    resolver.convertLinksToJndiNames(web);
    resolver.convertJndiNamesToLinks(web);
    assertEquals("ejb/Cart a.jar#Cart shop/Cart", refs(web));
  }

  @Test
  void deploymentRolesComeFromTheModuleOrElseFromItsEar() {
    // buildDeploymentRoleHash must run first; before it, the lookup throws IllegalStateException.
    assertThrows(IllegalStateException.class, () -> resolver.findDeploymentRole(a, "clerk"));
    resolver.buildDeploymentRoleHash(a);

    assertEquals("Staff", resolver.findDeploymentRole(a, "clerk"));
    assertEquals("Customers", resolver.findDeploymentRole(a, "buyer"));
    // Roles with no mapping come back under their own name, as admin and nobody show.
    assertEquals("admin", resolver.findDeploymentRole(a, "admin"));
    assertEquals("nobody", resolver.findDeploymentRole(a, "nobody"));

    assertTrue(resolver.isRoleDefined(a, "buyer", false));
    assertFalse(resolver.isRoleDefined(a, "admin", false));
    // The third argument widens the check to the ear: admin is defined there but not in a.jar, and
    // nobody is defined in neither.
    assertTrue(resolver.isRoleDefined(a, "admin", true));
    assertFalse(resolver.isRoleDefined(a, "nobody", true));

    // A new ModuleResolver over a gives admin, buyer and clerk, so the ear-level admin is included
    // and nobody is not.
    assertArrayEquals(new String[] {"admin", "buyer", "clerk"}, new ModuleResolver(a).getRoles());
  }
}
