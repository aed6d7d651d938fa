/*
 * Checks a connector module's descriptor by loading the classes named in its resource-adapter
 * section and testing what they implement. preSubmoduleVerify runs the checks in a fixed order;
 * each check's boolean return is ignored there, so failures show up only as logged messages. Every
 * check resolves names through tryToLoadIClass, which logs an error when a class cannot be loaded.
 * recursiveTestInterfaces then walks the loaded class's interfaces and superclasses by name. A
 * failed implementation test is logged as a warning for the developer role and as an error
 * otherwise.
 */
package com.borland.enterprise.module.verify;

import com.borland.enterprise.module.ConnectorModule;
import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.module.reflection.IReflector;
import com.borland.enterprise.module.reflection.classes.DefaultClass;
import com.borland.enterprise.util.StrUtil;
import com.borland.enterprise.xml.api.IConnector;
import com.borland.enterprise.xml.api.IRootXmlObject;

import java.lang.reflect.Array;
import java.util.Hashtable;

/**
 * Verification of a connector (resource adapter) module.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public class ConnectorVerify extends AbstractVerifier {
	// Maps each of the eight primitive keyword names to its Class, because Class.forName cannot
	// resolve a name such as "int".
	private static Hashtable PRIMITIVE_TYPES = new Hashtable();
	
	private boolean _pedantic;

	static {
		PRIMITIVE_TYPES.put("boolean", boolean.class); //NOI18N
		PRIMITIVE_TYPES.put("byte", byte.class); //NOI18N
		PRIMITIVE_TYPES.put("char", char.class); //NOI18N
		PRIMITIVE_TYPES.put("double", double.class); //NOI18N
		PRIMITIVE_TYPES.put("float", float.class); //NOI18N
		PRIMITIVE_TYPES.put("int", int.class); //NOI18N
		PRIMITIVE_TYPES.put("long", long.class); //NOI18N
		PRIMITIVE_TYPES.put("short", short.class); //NOI18N
	}

	/**
	 * @param module the connector module to verify
	 */
	public ConnectorVerify(ConnectorModule module) {
		super(module);
	}

	// A descriptor that is not an IConnector, including a null one, skips every check and returns
	// the inherited m_ok unchanged.
	public boolean preSubmoduleVerify() {
		IRootXmlObject xml = getXml();
		IConnector connector = xml instanceof IConnector ? (IConnector) xml
				: null;

		if (connector == null)
			return m_ok;

		// Only an AbstractCallback supplies the pedantic flag; any other callback, or none, leaves
		// it false.
		if (m_callback instanceof AbstractCallback) {
			_pedantic = ((AbstractCallback) m_callback).getShowPedanticWarnings();
		} else {
			_pedantic = false;
		}

		verifyCommonDescriptor(connector);
		verifyConnectionFactoryEntries(connector);
		verifyConnectionEntries(connector);
		verifyConnectionFactoryIsSerializable(connector);
		verifyConnectionFactoryIsReferenceable(connector);
		
		return m_ok;
	}

	public boolean postSubmoduleVerify() {
		return true;
	}

	/**
	 * Verifies whether the managed connection factory class can be loaded
	 * @param connector IConnector
	 * @return boolean
	 */
	public boolean verifyManagedConnectionFactoryEntries(IConnector connector) {
		boolean result = true;

		// The result is true exactly when the managed connection factory class loads; a failure is
		// already logged inside tryToLoadIClass.
		IClass iclass = tryToLoadIClass(connector.getResourceAdapter()
				.getManagedconnectionfactoryClass());
		if (iclass != null) {
			result &= true;
		} else {
			result &= false;
		}

		return result;
	}

	/**
	 * Verifies a connection-factory class
	 * @param connector IConnector
	 * @return boolean
	 */
	public boolean verifyConnectionFactoryEntries(IConnector connector) {
		boolean result = true;
		String connectionfactoryInterface = connector.getResourceAdapter()
				.getConnectionfactoryInterface();
		String connectionfactoryImplClass = connector.getResourceAdapter()
				.getConnectionfactoryImplClass();
		// A missing interface is logged but does not stop the check; iclass is then overwritten,
		// so the test below runs against the implementation class.
		IClass iclass = tryToLoadIClass(connectionfactoryInterface);
		if (iclass != null) {
			result &= true;
		} else {
			result &= false;

		}

		iclass = tryToLoadIClass(connectionfactoryImplClass);
		if (iclass != null) {
			result &= true;
		} else {
			result &= false;

		}

		// The interface class itself need not have loaded, because the test compares only names.
		// For example, if CFImpl extends Base and Base implements com.x.CF, the test passes
		// through the superclass walk.
		if (connectionfactoryInterface != null && iclass != null) {
			boolean implementsInterface = recursiveTestInterfaces(
					connectionfactoryInterface, iclass);
			result &= implementsInterface;
			if (!implementsInterface) {
				String msg = StrUtil
						.ripple(
								"The connectionfactory-impl-class '{1}' does not implement interface '{2}'. Please confirm the value specified for connectionfactory-interface.",
								connectionfactoryImplClass,
								connectionfactoryInterface);
				// The same mismatch is only a warning for developers and an error for every other
				// role.
				if (getRole().isDeveloper()) {
					logWarning(msg, null, null);
				} else {
					logError(msg, null, null);
				}
			}
		} else {
			result &= false;
		}

		return result;
	}

	/**
	 * Verifies a connection class
	 * @param connector IConnector
	 * @return boolean
	 */
	public boolean verifyConnectionEntries(IConnector connector) {
		boolean result = true;
		String connectionInterface = connector.getResourceAdapter()
				.getConnectionInterface();
		String connectionImplClass = connector.getResourceAdapter()
				.getConnectionImplClass();
		// Unlike the connection-factory check, this returns at once when the interface cannot be
		// loaded, so the implementation class is never loaded or reported.
		IClass iclass = tryToLoadIClass(connectionInterface);
		if (iclass != null) {
			result &= true;
		} else {
			result &= false;
			// the implementation class is not checked without its interface
			return result;
		}

		iclass = tryToLoadIClass(connectionImplClass);
		if (iclass != null) {
			result &= true;
		} else {
			result &= false;

		}

		if (connectionInterface != null && iclass != null) {
			result &= recursiveTestInterfaces(connectionInterface, iclass);
			if (!result) {
				String msg = StrUtil
						.ripple(
								"The connection-impl-class '{1}' does not implement interface '{2}'. Please confirm the value specified for connection-interface.",
								connectionImplClass, connectionInterface);
				if (getRole().isDeveloper()) {
					logWarning(msg, null, null);
				} else {
					logError(msg, null, null);
				}
			}
		} else {
			result &= false;
		}

		return result;
	}

	/**
	 * Verifies that the connection factory implementation is serializable
	 * @param connector IConnector
	 * @return boolean
	 */
	public boolean verifyConnectionFactoryIsSerializable(IConnector connector) {
		boolean result = true;
		IClass iclass = null;
		// The name is a constant, so the condition below depends only on whether the
		// implementation class loaded.
		String interfaceName = "java.io.Serializable"; //NOI18N
		String connectionfactoryImplClass = connector.getResourceAdapter()
				.getConnectionfactoryImplClass();

		iclass = tryToLoadIClass(connectionfactoryImplClass);
		if (iclass != null) {
			result &= true;
		} else {
			result &= false;

		}

		if (interfaceName != null && iclass != null) {
			result &= recursiveTestInterfaces(interfaceName, iclass);
			if (!result) {
				String msg = StrUtil
						.ripple(
								"The connectionfactory-impl-class '{1}' does not implement interface '{2}'. The connectionfactory-impl-class must implement java.io.Serializable",
								connectionfactoryImplClass, interfaceName);
				if (getRole().isDeveloper()) {
					logWarning(msg, null, null);
				} else {
					logError(msg, null, null);
				}
			}
		} else {
			result &= false;
		}

		return result;
	}

	/**
	 * Verifies that the connection factory implementation is referenceable
	 * @param connector
	 *            IConnector
	 * @return boolean
	 */
	public boolean verifyConnectionFactoryIsReferenceable(IConnector connector) {
		boolean result = true;
		IClass iclass = null;
		// This follows the same steps as the Serializable check, against the resource
		// Referenceable interface.
		String interfaceName = "javax.resource.Referenceable"; //NOI18N
		String connectionfactoryImplClass = connector.getResourceAdapter()
				.getConnectionfactoryImplClass();

		iclass = tryToLoadIClass(connectionfactoryImplClass);
		if (iclass != null) {
			result &= true;
		} else {
			result &= false;

		}

		if (interfaceName != null && iclass != null) {
			result &= recursiveTestInterfaces(interfaceName, iclass);
			if (!result) {
				String msg = StrUtil
						.ripple(
								"The connectionfactory-impl-class '{1}' does not implement interface '{2}'. The connectionfactory-impl-class must implement javax.resource.Referenceable",
								connectionfactoryImplClass, interfaceName);
				if (getRole().isDeveloper()) {
					logWarning(msg, null, null);
				} else {
					logError(msg, null, null);
				}
			}
		} else {
			result &= false;
		}

		return result;
	}
	
	// Returns null on any failure, after logging one error. A null name skips loading and logs the
	// same message.
	private IClass tryToLoadIClass(String className) {
		IClass iclass = null;
		try {
			if (className != null) {
				iclass = loadClass(m_module.getClassReflector(), className);
			}
			if (iclass == null) {
				String msg = StrUtil
						.ripple(
								"The class '{1}', or one of its dependencies, is not bundled in the Resource Adapter",
								className);
				logError(msg, null, null);
			}
		} catch (Throwable t) {
			String msg = StrUtil
					.ripple(
							"The class '{1}', or one of its dependencies, is not bundled in the Resource Adapter",
							className);
			logError(msg, new StringBuffer().append("class = [").append(
					StrUtil.strReplace(t.getMessage(), "/", ".")).append("]")
					.toString(), null);
		}
		return iclass;
	}

	private IClass getDefaultClass(String className) {
		DefaultClass dc = null;
		try {
			if (className != null) {
				dc = new DefaultClass(Class.forName(className));
			}
			if (dc == null) {
				String msg = StrUtil
						.ripple(
								"The class '{1}' is not bundled in the Resource Adapter",
								className);
				logError(msg, null, null);
			}
		} catch (Exception e) {
			String msg = StrUtil
					.ripple(
							"The class '{1}' is not bundled in the Resource Adapter",
							className);
			logError(msg, null, null);
		}
		return dc;
	}

	/**
	 * Loads an IClass class
	 * @param reflector
	 *            IReflector
	 * @param className
	 *            String
	 * @throws Exception
	 * @return IClass
	 */
	private IClass loadClass(IReflector reflector, String className)
			throws Exception {
		try {
			// For an array name, the last two characters are dropped, the component is loaded
			// through the ClassLoader overload, and a zero-length array yields the array class.
			// For example, "long[]" gives "long", then long.class, then long[].class.
			if (className.trim().endsWith("[]")) { //NOI18N
				Object obj = Array
						.newInstance(loadClass(reflector.getClassLoader(),
								className.substring(0, className.length() - 2)),
								0);

				return new DefaultClass(obj.getClass());
			}

			// primitive types are resolved from the table
			Class clazz = (Class) PRIMITIVE_TYPES.get(className);
			if (clazz != null) {
				return new DefaultClass(clazz);
			}

			try {
				// Without a reflector the name is resolved by Class.forName. Otherwise the
				// module's reflector loads it, so classes bundled in the module can be found.
				if (reflector == null) {
					return new DefaultClass(Class.forName(className));
				} else {
					return reflector.loadClass(className);
				}
			} catch (ClassNotFoundException e) {
				// it might be a java.lang class....
				try {
					return new DefaultClass(Class.forName(new StringBuffer()
							.append("java.lang.").append(className)
							.toString()));
				} catch (ClassNotFoundException cnfe) {
					throw e;
				}
			} catch (NoClassDefFoundError ee) {
				throw ee;
			}
		} catch (Throwable t) {
				throw t;
		}
	}

	/**
	 * Loads a class
	 * @param loader
	 *            ClassLoader
	 * @param className
	 *            String
	 * @throws ClassNotFoundException
	 * @return Class
	 */
	private Class loadClass(ClassLoader loader, String className)
			throws ClassNotFoundException {
			try {
			className = className.trim();
			// The recursion handles multi-dimensional names: "int[][]" becomes "int[]", then
			// "int", then int.class, which is wrapped to int[].class and then int[][].class.
			if (className.endsWith("[]")) { //NOI18N
				Object obj = Array.newInstance(loadClass(loader, className
						.substring(0, className.length() - 2)), 0);

				return obj.getClass();
			}

			// primitive types are resolved from the table
			Class clazz = (Class) PRIMITIVE_TYPES.get(className);
			if (clazz != null) {
				return clazz;
			}

			try {
				// A null loader falls back to Class.forName.
				if (loader != null) {
					return loader.loadClass(className);
				} else {
					return Class.forName(className);
				}
			} catch (ClassNotFoundException e) {
				// it might be a java.lang class....
				try {
					// This is the same java.lang fallback as in the IReflector overload; the
					// original exception is kept so the message names the class as given.
					return Class.forName(new StringBuffer().append(
							"java.lang.").append(className).toString());
				} catch (ClassNotFoundException ee) {
					throw e;
				}
			} catch (NoClassDefFoundError ee) {
				throw ee;
			}
		} catch (Throwable t) {
			throw t;
		}
	}

	/**
	 * Tests IClass' interfaces
	 * @param name
	 *            String
	 * @param ifaces
	 *            IClass[]
	 * @return boolean
	 */
	private boolean testInterfaces(String name, IClass[] ifaces) {
		boolean result = false;
		for (int i = 0; i < ifaces.length; i++) {
			if (name.equals(ifaces[i].getName().trim())) {
				return true;
			}
		}

		for (int i = 0; i < ifaces.length; i++) {
			result |= testInterfaces(name, ifaces[i].getInterfaces());
		}

		return result;
	}

	/**
	 * Tests an interface
	 * @param name
	 *            String
	 * @param ic
	 *            IClass
	 * @return boolean
	 */
	private boolean recursiveTestInterfaces(String name, IClass ic) {
		// The class's own interfaces are checked first, then the superclass chain is followed
		// until getSuperclass returns null. Because result starts false, the XOR simply takes the
		// superclass outcome.
		boolean result = false;
		if (testInterfaces(name, ic.getInterfaces())) {
			return true;
		}

		result ^= (ic.getSuperclass() != null) && recursiveTestInterfaces(name, ic.getSuperclass());
		return result;
	}
}
