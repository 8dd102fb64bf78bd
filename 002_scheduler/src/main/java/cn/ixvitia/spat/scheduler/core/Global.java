/*
 * Holds the process-wide paths found at startup: the root folder and the located Quartz config and
 * DB files. They are reached through a lazily created singleton that Main fills and QuartzDB
 * reads.
 */
package cn.ixvitia.spat.scheduler.core;

public class Global {

    public String getDefaultQuartz() {
        return defaultQuartz;
    }

    public void setDefaultQuartz(String defaultQuartz) {
        this.defaultQuartz = defaultQuartz;
    }

    private String rootPath;
    public String getRootPath() {
        return rootPath;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }
    private String quartzconfigfile;

    public String getQuartzconfigfile() {
        return quartzconfigfile;
    }

    public void setQuartzconfigfile(String quartzconfigfile) {
        this.quartzconfigfile = quartzconfigfile;
    }

    private String quartzdbfile;
    private String defaultQuartz;

    public String getQuartzdbfile() {
        return quartzdbfile;
    }
    public void setQuartzdbfile(String quartzdbfile) {
        this.quartzdbfile = quartzdbfile;
    }


    private static final Object lockHelper = new Object();

    private static Global m_global = null;

    /**
     * Double-checked creation under lockHelper: the outer check skips locking once the instance
     * exists, and the inner check stops two first callers from creating two instances.
     */
    public static Global getSingleton()
    {
        if (m_global == null)
        {
            synchronized (lockHelper)
            {
                if (m_global == null)
                {
                    m_global = new Global();

                }
            }
        }
        return m_global;
    }


}
