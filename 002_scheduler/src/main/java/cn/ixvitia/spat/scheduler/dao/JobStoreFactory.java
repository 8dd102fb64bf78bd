/*
 * Builds a Quartz StdJDBCDelegate configured with the table prefix and instance id from
 * DefaultQuartzProperties. It exposes the delegate both directly and wrapped in a JDBCDelegate.
 * The eager singleton is created when the class is initialised, so DefaultQuartzProperties must
 * already be loaded by then. Failures are printed and leave the delegate null, and
 * getQuartzJobStore then returns null.
 */
package cn.ixvitia.spat.scheduler.dao;

import cn.ixvitia.spat.scheduler.scheduler.DefaultQuartzProperties;

import java.lang.reflect.Constructor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.quartz.impl.jdbcjobstore.StdJDBCDelegate;

public class JobStoreFactory {
    private static Log logger = LogFactory.getLog(JobStoreFactory.class);

    private StdJDBCDelegate stdJDBCDelegate= null;
    private JDBCDelegate jdbcStore = new JDBCDelegate();
    private static JobStoreFactory instance = new JobStoreFactory();
    private final static String JOB_JDBC_STORE_CLASS = "org.quartz.impl.jdbcjobstore.StdJDBCDelegate";
    //org.quartz.scheduler.instanceId
    private String instanceID = null;
    public static String getInstanceID() {
        return instance.instanceID;
    }
    private JobStoreFactory(){
        try {
            initJobStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initJobStore(){
        if(stdJDBCDelegate == null){
            try {
                // The delegate is built reflectively through its (Log, String, String)
                // constructor, which is given this class's logger, the table prefix and the
                // instance id in that order.
                Class[] ctorParamTypes =new Class[]{Log.class, String.class,String.class};
                Class stdJdbcClass = loadClass(JOB_JDBC_STORE_CLASS);
                Constructor  ctor = null;
                String tablePrefix=DefaultQuartzProperties.getPreference("org.quartz.jobStore.tablePrefix");
                ctor = stdJdbcClass.getConstructor(ctorParamTypes);
                // Kept in instanceID so that getInstanceID reports the same id the delegate was
                // built with.
                instanceID =  DefaultQuartzProperties.getPreference("org.quartz.scheduler.instanceId");
                Object[] ctorParams=new Object[]{logger, tablePrefix,instanceID};
                stdJDBCDelegate = (StdJDBCDelegate) ctor.newInstance(ctorParams);
                jdbcStore.setStdJDBCDelegate(stdJDBCDelegate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public static StdJDBCDelegate getQuartzJobStore(){
        return instance.stdJDBCDelegate;
    }

    public static JDBCDelegate getJobStore(){
        return instance.jdbcStore;
    }

    /**
     * Tries the context class loader first and falls back to this class's own loader only on
     * ClassNotFoundException.
     */
    private Class loadClass(String className) throws Exception
    {
        try
        {
            ClassLoader classLoader = findClassloader();
            if (classLoader == null)
                throw new Exception("Unable to find a class loader on the current thread or class.");
            return (classLoader.loadClass(className));
        }
        catch (ClassNotFoundException e)
        {
            if (getClass().getClassLoader() != null)
                return (getClass().getClassLoader().loadClass(className));
            else
                throw e;
        }

    }

    private ClassLoader findClassloader()
    {
        // When the thread has no context loader, this class's loader is installed as the context
        // loader, which also changes it for later code on the same thread.
        if (Thread.currentThread().getContextClassLoader() == null)
            if (getClass().getClassLoader() != null)
                Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
        return Thread.currentThread().getContextClassLoader();
    }
}
