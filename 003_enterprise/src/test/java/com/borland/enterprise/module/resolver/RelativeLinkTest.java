/*
 * Builds an exploded ear folder on disk with two ejb jars in different subfolders and zips it into
 * an .ear file. The second jar refers to the bean in the first by a link that is relative to its
 * own path. The ear is then opened as a module through ModuleFactory, and the test checks that the
 * resolver finds the right module and bean. It also checks that deployer verification passes with
 * no results. The helpers only write descriptor text; nothing is read until the zip exists and the
 * module is created from it.
 */
package com.borland.enterprise.module.resolver;

import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.Fixtures;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.lifecycle.ModuleFactory;
import com.borland.enterprise.module.lifecycle.ToolsBlueprint;
import com.borland.enterprise.module.verify.NullCallback;
import com.borland.enterprise.module.verify.VerifyResult;
import com.borland.enterprise.module.verify.VerifyRole;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** An ejb-link relative to the referring jar ("../core/lending.jar#Loan") reaches a bean in another folder of the ear. */
class RelativeLinkTest {

  static final String EJB_DTD = "<!DOCTYPE ejb-jar PUBLIC \"-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 2.0//EN\" "
      + "\"http://java.sun.com/dtd/ejb-jar_2_0.dtd\">";
  static final String VENDOR_DTD = "<!DOCTYPE ejb-jar SYSTEM \"http://www.borland.com/devsupport/appserver/dtds/ejb-jar_2_0-borland.dtd\">";

  /**
   * Missing parent folders are created first, so nested paths such as
   * "core/lending.jar/META-INF/ejb-jar.xml" can be written in one call. Every file gets the XML
   * declaration, so callers pass only the doctype and body.
   */
  static void write(File dir, String path, String text) throws Exception {
    File f = new File(dir, path);
    f.getParentFile().mkdirs();
    Files.writeString(f.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + text);
  }

  /**
   * Writes a jar folder named by uri that declares one stateless session bean with classes
   * lib.<bean>Home, lib.<bean> and lib.<bean>Bean. A vendor descriptor gives the bean the home
   * name "lib/<bean>". The ref text is placed inside the session element; an empty string means
   * the bean refers to nothing.
   */
  static void jar(File ear, String uri, String bean, String ref) throws Exception {
    write(ear, uri + "/META-INF/ejb-jar.xml", EJB_DTD + "<ejb-jar><enterprise-beans><session><ejb-name>" + bean
        + "</ejb-name><home>lib." + bean + "Home</home><remote>lib." + bean + "</remote><ejb-class>lib." + bean
        + "Bean</ejb-class><session-type>Stateless</session-type><transaction-type>Container</transaction-type>" + ref
        + "</session></enterprise-beans></ejb-jar>");
    write(ear, uri + "/META-INF/ejb-borland.xml", VENDOR_DTD + "<ejb-jar><enterprise-beans><session><ejb-name>" + bean
        + "</ejb-name><bean-home-name>lib/" + bean + "</bean-home-name></session></enterprise-beans></ejb-jar>");
  }

  @Test
  void relativeLinkResolvesAcrossFoldersAndTheEarVerifiesClean(@TempDir File dir) throws Exception {
    File folder = new File(dir, "library");
    write(folder, "META-INF/application.xml", "<!DOCTYPE application PUBLIC \"-//Sun Microsystems, Inc.//DTD J2EE Application 1.3//EN\" "
        + "\"http://java.sun.com/dtd/application_1_3.dtd\"><application><display-name>Library</display-name>"
        + "<module><ejb>core/lending.jar</ejb></module><module><ejb>extra/fines.jar</ejb></module></application>");
    jar(folder, "core/lending.jar", "Loan", "");
    jar(folder, "extra/fines.jar", "Fine", "<ejb-ref><ejb-ref-name>ejb/Loan</ejb-ref-name><ejb-ref-type>Session</ejb-ref-type>"
        + "<home>lib.LoanHome</home><remote>lib.Loan</remote><ejb-link>../core/lending.jar#Loan</ejb-link></ejb-ref>");
    File file = new File(dir, "library.ear");
    Files.write(file.toPath(), Fixtures.zip(folder));

    IModule ear = ModuleFactory.create(file.getPath(), new ToolsBlueprint());
    try {
      // Submodules come in the order of the module entries in application.xml, so index 0 is
      // core/lending.jar and index 1 is extra/fines.jar.
      IModule lending = ear.getSubModules()[0], fines = ear.getSubModules()[1];
      // The link is resolved from fines: "../core/lending.jar" taken from "extra/fines.jar" lands
      // on "core/lending.jar", and "#Loan" selects the bean by its ejb-name.
      ModuleBeanPair[] pairs = ear.getResolver().findBeansFromLink("../core/lending.jar#Loan", fines);
      assertEquals(1, pairs.length);
      assertSame(lending, pairs[0].getModule());
      // Comes from the vendor descriptor written by jar: "lib/" + "Loan".
      assertEquals("lib/Loan", pairs[0].getBean().getJndiHomeName());

      List<String> results = new ArrayList<>();
      // Each message is recorded before NullCallback's own handling runs, so a failing assertion
      // can print everything the verifier reported.
      NullCallback callback = new NullCallback() {
        public void log(VerifyResult result) {
          results.add(result.getMessage());
          super.log(result);
        }
      };
      // A true result with an empty list shows that the verifier accepts the relative link as well
      // as the resolver.
      assertTrue(ear.getVerifier().doVerify(VerifyRole.DEPLOYER, callback), results.toString());
      assertEquals(List.of(), results);
    }
    finally {
      // Runs in finally so the module's resources are released even when an assertion fails.
      ear.cleanup();
    }
  }
}
