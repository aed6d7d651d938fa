/*
 * Tests that build fixture archives, some with compiled test classes added by ClassFixtures, open
 * them through ModuleFactory, and load classes and resources through each module's IReflector.
 * Most modules get a blueprint whose parent is the platform class loader, so a test class is found
 * only if the module holds it, and loaded checks that a CustomClassLoader defined it. Partition
 * blueprints and reflection groups are checked for the shared loader they use and for the
 * ancestors they reach.
 */
package com.borland.enterprise.module.reflection;

import static com.borland.enterprise.module.reflection.ClassFixtures.bytes;
import static com.borland.enterprise.module.reflection.ClassFixtures.entry;
import static org.junit.jupiter.api.Assertions.*;

import com.borland.enterprise.Fixtures;
import com.borland.enterprise.module.IModule;
import com.borland.enterprise.module.lifecycle.ModuleFactory;
import com.borland.enterprise.module.lifecycle.PartitionBlueprint;
import com.borland.enterprise.module.lifecycle.ToolsBlueprint;
import com.borland.enterprise.module.reflection.classes.DefaultClass;
import com.borland.enterprise.module.reflection.classes.custom.CustomClassLoader;
import com.borland.enterprise.module.verify.BundledHandler;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import javax.security.auth.callback.CallbackHandler;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Classes and resources loaded out of modules through their reflectors. */
class ClassReflectorTest {

  /**
   * JUnit fills this for each test, so each test writes its archives into its own directory.
   */
  @TempDir
  File dir;

  /** Modules of this blueprint load against the JDK alone, so what they find they hold. */
  static ToolsBlueprint jdkOnly() {
    ToolsBlueprint blueprint = new ToolsBlueprint();
    // The platform loader does not see the test classpath, so Sample and BundledHandler cannot be
    // reached through the parent.
    blueprint.setParentClassLoader(ClassLoader.getPlatformClassLoader());
    return blueprint;
  }

  static String text(InputStream in) throws Exception {
    try (in) {
      // Decodes with the platform's default charset; trim removes surrounding whitespace such as a
      // final newline.
      return new String(in.readAllBytes()).trim();
    }
  }

  /** Loads the class through the reflector and checks that the module's class loader defined it. */
  static IClass loaded(IReflector reflector, Class c) throws Exception {
    IClass loaded = reflector.loadClass(c.getName());
    assertTrue(loaded instanceof DefaultClass);
    assertTrue(((Class) loaded.getClassObject()).getClassLoader() instanceof CustomClassLoader, c + " comes from the module");
    return loaded;
  }

  @Test
  void jarModuleGivesItsClassesAndResources() throws Exception {
    File jar = ClassFixtures.archive("reflect-lib.jar", dir, Map.of(entry(Sample.class), bytes(Sample.class)));
    IModule module = ModuleFactory.create(jar.getPath(), jdkOnly());
    IReflector reflector = module.getClassReflector();

    IClass sample = loaded(reflector, Sample.class);
    // Only count and greet are declared; the implicit constructor is not listed among the methods.
    assertEquals("[count]", Arrays.toString(Arrays.stream(sample.getDeclaredFields()).map(IField::getName).toArray()));
    assertEquals("[greet]", Arrays.toString(Arrays.stream(sample.getDeclaredMethods()).map(IMethod::getName).toArray()));
    Object instance = ((Class) sample.getClassObject()).getConstructor().newInstance();
    // The instance comes from the module's copy of Sample, whose field initializer sets count to
    // 3.
    assertEquals(3, sample.getField("count").get(instance));
    IMethod greet = sample.getMethod("greet", new IClass[] {new DefaultClass(String.class)});
    assertEquals("Hello you", greet.invoke(instance, new Object[] {"you"}));

    assertEquals("hello from the jar", text(reflector.loadResource("reflect/greeting.txt")));
    // A missing resource gives null, while a missing class throws ClassNotFoundException.
    assertNull(reflector.loadResource("reflect/missing.txt"));
    assertThrows(ClassNotFoundException.class, () -> reflector.loadClass("reflect.Missing"));
    module.cleanup();

    // the same jar on the class path of a tool's modules
    ToolsBlueprint tool = new ToolsBlueprint(jar.getPath(), null, null);
    tool.setParentClassLoader(ClassLoader.getPlatformClassLoader());
    // No class is added to this war, so Sample must come through the jar handed to the blueprint.
    IModule web = ModuleFactory.create(Fixtures.archive("reflect-web.war", dir).getPath(), tool);
    loaded(web.getClassReflector(), Sample.class);
    assertEquals("hello from the jar", text(web.getClassReflector().loadResource("reflect/greeting.txt")));
    web.cleanup();
  }

  @Test
  void warGivesWebInfClassesAndLib() throws Exception {
    // A key containing "!/" is written inside the fixture's nested WEB-INF/lib/helper.jar; add
    // only rewrites entries it finds, so that jar must already be in the fixture.
    File war = ClassFixtures.archive("reflect-web.war", dir, Map.of(
        "WEB-INF/classes/" + entry(Sample.class), bytes(Sample.class),
        "WEB-INF/lib/helper.jar!/" + entry(BundledHandler.class), bytes(BundledHandler.class)));
    IModule module = ModuleFactory.create(war.getPath(), jdkOnly());
    IReflector reflector = module.getClassReflector();

    assertEquals("greet", loaded(reflector, Sample.class).getDeclaredMethods()[0].getName());
    // BundledHandler, loaded from the nested jar, is still assignable to the JDK's
    // CallbackHandler, which the module reaches through its JDK-only parent.
    assertTrue(new DefaultClass(CallbackHandler.class).isAssignableFrom(loaded(reflector, BundledHandler.class)));
    assertEquals("hello from WEB-INF/classes", text(reflector.loadResource("reflect/page.txt")));
    assertEquals("hello from WEB-INF/lib", text(reflector.loadResource("reflect/lib.txt")));
    // The war's own descriptor is not found by its path, while files under WEB-INF/classes and
    // inside WEB-INF/lib are.
    assertNull(reflector.loadResource("WEB-INF/web.xml"));
    module.cleanup();
  }

  @Test
  void partitionModulesLoadThroughItsSharedClassLoader() throws Exception {
    File lib = new File(dir, "shared.jar");
    Files.write(lib.toPath(), ClassFixtures.zip(Map.of(entry(Sample.class), bytes(Sample.class))));
    // The try block closes this loader only after the module that uses it has been cleaned up.
    try (URLClassLoader shared = new URLClassLoader(new URL[] {lib.toURI().toURL()}, ClassLoader.getPlatformClassLoader())) {
      IModule module = ModuleFactory.create(Fixtures.archive("verify-shop.jar", dir).getPath(),
          new PartitionBlueprint(new File(dir, "partition").getPath(), new HashMap(), shared));
      // assertSame on the loader: the class comes from the partition's shared loader, not from a
      // module loader.
      assertSame(shared, ((Class) module.getClassReflector().loadClass(Sample.class.getName()).getClassObject()).getClassLoader());
      module.cleanup();
    }

    // a later partition over another loader takes the shared group over
    IModule module = ModuleFactory.create(Fixtures.archive("verify-shop.jar", dir).getPath(),
        new PartitionBlueprint(new File(dir, "partition").getPath()));
    // With no loader given, Sample resolves to the test's own Class object, so this partition
    // reaches the test classpath rather than shared.jar.
    assertEquals(Sample.class, module.getClassReflector().loadClass(Sample.class.getName()).getClassObject());
    module.cleanup();
  }

  @Test
  void aGroupListsTheModulesOfEveryAncestor() throws Exception {
    ReflectionGroup top = new ChildReflectionGroup("top", ReflectionGroup.SYSTEM_CLASSLOADER);
    // Three groups are chained bottom to middle to top, and top sits over the system class loader.
    ReflectionGroup bottom = new ChildReflectionGroup("bottom", new ChildReflectionGroup("middle", top));
    IModule module = ModuleFactory.create(Fixtures.archive("verify-shop.jar", dir).getPath(), jdkOnly());
    top.register(module);
    // The module is registered only at top, yet bottom's listAll includes it by reaching up two
    // levels.
    assertTrue(bottom.listAll().contains(module));
    module.cleanup();
  }
}
