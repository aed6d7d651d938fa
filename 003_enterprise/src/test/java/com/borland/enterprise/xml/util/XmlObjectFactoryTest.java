/*
 * Opens descriptor archives from Fixtures as modules through ModuleFactory, with a ToolsBlueprint
 * whose one property switches the validating parser on or off, and reads the parse errors each
 * module's root collected as VerifyResult entries. The errors helper walks a module tree into one
 * line per module, so a whole archive can be checked with a single list comparison. The other
 * tests build an EJB 2.0 descriptor in memory through XmlObjectFactory and either save it as a
 * standard and a vendor file and reopen the folder as a module, or edit its beans without saving.
 */
package com.borland.enterprise.xml.util;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.Fixtures;
import com.borland.enterprise.module.ClientModule;
import com.borland.enterprise.module.ConnectorModule;
import com.borland.enterprise.module.EjbModule;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.lifecycle.Blueprint;
import com.borland.enterprise.module.lifecycle.ModuleFactory;
import com.borland.enterprise.module.lifecycle.ToolsBlueprint;
import com.borland.enterprise.module.storage.descriptor.FileDescriptor;
import com.borland.enterprise.module.verify.VerifyResult;
import com.borland.enterprise.xml.api.IAccessibleBean;
import com.borland.enterprise.xml.api.IEjbJar;
import com.borland.enterprise.xml.api.IEjbRef;
import com.borland.enterprise.xml.api.IRootXmlObject;
import com.borland.enterprise.xml.api.ISessionBean;

import java.io.File;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Descriptors parsed with and without validation, and a new descriptor made and saved. */
class XmlObjectFactoryTest {

  /**
   * Only container.use.validating.parser is set, as the text true or false; with true the
   * blueprint reports Blueprint.PARSER_VALIDATING, as the first test checks.
   */
  static ToolsBlueprint blueprint(boolean validating) {
    Map<String, String> props = new HashMap<>();
    props.put("container.use.validating.parser", String.valueOf(validating));
    return new ToolsBlueprint(props);
  }

  /** The module and its submodules, each as "type" and the texts of its root's parse errors. */
  static void errors(IModule module, List<String> out) {
    List<String> texts = new ArrayList<>();
    for (Object o : module.getXmlRoot(false).getParseErrors())
      texts.add(((VerifyResult) o).getShortText());
    // List.toString brackets the texts, so a module without errors adds a line like "EJB []".
    out.add(module.getModuleType() + " " + texts);
    // Submodules are added right after their parent, depth first, which fixes the order the first
    // test expects.
    for (IModule sub : module.getSubModules())
      errors(sub, out);
  }

  @Test
  void doctyped13DescriptorsParseWithoutErrorsInValidatingMode(@TempDir File dir) throws Exception {
    ToolsBlueprint blueprint = blueprint(true);
    assertEquals(Blueprint.PARSER_VALIDATING, blueprint.getParserType());
    List<String> seen = new ArrayList<>();
    // The ear gives four lines (Application, two EJB, Web), and the client jar and the connector
    // archive give one each, six in all.
    for (String name : new String[] {"shop.ear", "shop-client.jar", "shop.rar"}) {
      IModule module = ModuleFactory.create(Fixtures.archive(name, dir).getPath(), blueprint);
      errors(module, seen);
      // the vendor halves were read too
      if (module instanceof ClientModule) {
        IEjbRef ref = (IEjbRef) ((ClientModule) module).getClientApp().getEjbRefList().iterator().next();
        assertEquals("shop/Cart", ref.getJndiName());
      }
      if (module instanceof ConnectorModule)
        assertEquals("shop/Stock", ((ConnectorModule) module).getConnector().get_ConnectionFactory().getJndiName());
      module.cleanup();
    }
    // Every entry ends in [], so neither any archive nor any submodule reported a parse error
    // under the validating parser.
    assertEquals(List.of("Application []", "EJB []", "EJB []", "Web []", "Client []", "Connector []"), seen);
  }

  @Test
  void aMisorderedDescriptorIsReportedOnlyByTheValidatingParser(@TempDir File dir) throws Exception {
    String path = Fixtures.archive("shop-bad.jar", dir).getPath();
    IRootXmlObject root = ModuleFactory.create(path, blueprint(true)).getXmlRoot(false);
    assertEquals(1, root.getParseErrors().size());
    VerifyResult error = (VerifyResult) root.getParseErrors().iterator().next();
    assertTrue(error.isError());
    assertTrue(error.getShortText().startsWith("META-INF/ejb-jar.xml: "), error.getShortText());
    assertTrue(error.getShortText().contains("\"session\""), error.getShortText());
    assertTrue(error.getShortText().endsWith("[line=12,col=15]"), error.getShortText());

    // The same archive opened without validation reports nothing and still yields its bean, Till.
    IModule module = ModuleFactory.create(path, blueprint(false));
    assertEquals(0, module.getXmlRoot(false).getParseErrors().size());
    assertEquals("Till", ((IAccessibleBean) ((EjbModule) module).getEjbJar().getEjbList().iterator().next()).getEjbName());
  }

  @Test
  void aNewDescriptorIsFilledSavedWithItsDoctypeAndOpensAsAModule(@TempDir File dir) throws Exception {
    // The EJB 2.0 pair covers both the standard and the vendor descriptor; the same pair is passed
    // again when saving.
    DescriptorPair pair = DescriptorList.PAIR_EJB_2_0;
    IEjbJar jar = (IEjbJar) XmlObjectFactory.createNewXmlObject(pair);
    jar.setDisplayName("Greetings");
    ISessionBean bean = jar.addSessionBean();
    bean.setEjbName("Hello");
    bean.setHome("hello.HelloHome");
    bean.setRemote("hello.Hello");
    bean.setEjbClass("hello.HelloBean");
    bean.setSessionType("Stateless");
    bean.setTransactionType("Container");
    bean.setJndiHomeName("greetings/Hello");
    File meta = new File(dir, "hello/META-INF");
    // The standard half goes to META-INF/ejb-jar.xml and the vendor half to
    // META-INF/ejb-borland.xml, the layout that the folder "hello" is then opened from as an
    // EjbModule; the fourth argument is null.
    XmlObjectFactory.saveCompositeObject(jar, new FileDescriptor(new File(meta, "ejb-jar.xml").getPath()),
                                         new FileDescriptor(new File(meta, "ejb-borland.xml").getPath()), null, pair);

    // Reopening with the validating parser means that an empty error list shows the saved files
    // pass validation.
    IModule module = ModuleFactory.create(new File(dir, "hello").getPath(), blueprint(true));
    IEjbJar back = ((EjbModule) module).getEjbJar();
    // Copying into an ArrayList makes the comparison with List.of() plain list equality, whatever
    // collection getParseErrors returns.
    assertEquals(List.of(), new ArrayList<>(back.getParseErrors()));
    assertEquals("Greetings", back.getDisplayName());
    IAccessibleBean hello = (IAccessibleBean) back.getEjbList().iterator().next();
    assertEquals("Hello hello.HelloHome greetings/Hello", hello.getEjbName() + " " + hello.getHome() + " " + hello.getJndiHomeName());
  }

  @Test
  void aBeanOfANewDescriptorIsRemovedWithTheEjbLinkCleanupAsked() {
    IEjbJar jar = (IEjbJar) XmlObjectFactory.createNewXmlObject(DescriptorList.PAIR_EJB_2_0);
    jar.addSessionBean().setEjbName("Hello");
    ISessionBean bye = jar.addSessionBean();
    bye.setEjbName("Bye");
    // Only bit 4 is set in the flags given to removeEjb; the assertions check just that Bye is
    // gone and Hello is left.
    BitSet links = new BitSet();
    links.set(4);
    jar.removeEjb(bye, links);
    assertEquals(1, jar.getEjbList().size());
    assertEquals("Hello", ((IAccessibleBean) jar.getEjbList().iterator().next()).getEjbName());
  }

  @Test
  void aBeanOfANewDescriptorCanBeRenamed() {
    IEjbJar jar = (IEjbJar) XmlObjectFactory.createNewXmlObject(DescriptorList.PAIR_EJB_2_0);
    ISessionBean bean = jar.addSessionBean();
    bean.setEjbName("Hello");
    bean.updateEjbName("Greeter");
    assertEquals("Greeter", ((IAccessibleBean) jar.getEjbList().iterator().next()).getEjbName());
  }
}
