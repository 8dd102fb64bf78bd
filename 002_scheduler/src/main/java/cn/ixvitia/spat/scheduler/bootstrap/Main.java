/*
 * Boots one scheduler service: it reads the service name from -D arguments, takes the parent of
 * the working directory as the root, configures log4j, extends the class path and loads the
 * service's Quartz config before it starts a single job. Settings go from the service folder's
 * sch_config.properties into QuartzProperties. From there they are merged into
 * DefaultQuartzProperties, which is first seeded from the RAM or DB defaults file in the working
 * directory. Paths found along the way are stored in the Global singleton. QuartzDB later reads
 * that singleton to build its connection pool, so the DB file must be recorded before
 * QuartzDB.init runs.
 */
package cn.ixvitia.spat.scheduler.bootstrap;

import cn.ixvitia.spat.scheduler.core.FileHelper;
import cn.ixvitia.spat.scheduler.core.Global;
import cn.ixvitia.spat.scheduler.core.GlobalClassLoader;
import cn.ixvitia.spat.scheduler.core.ILog;
import cn.ixvitia.spat.scheduler.core.Log4jConfig;
import cn.ixvitia.spat.scheduler.core.LogFactory;
import cn.ixvitia.spat.scheduler.core.QuartzProperties;
import cn.ixvitia.spat.scheduler.dao.QuartzDB;
import cn.ixvitia.spat.scheduler.scheduler.DefaultQuartzProperties;
import cn.ixvitia.spat.scheduler.scheduler.JobDetailFactory;
import cn.ixvitia.spat.scheduler.scheduler.JobDetailListenerFactory;
import cn.ixvitia.spat.scheduler.scheduler.JobScheduler;
import cn.ixvitia.spat.scheduler.scheduler.TriggerFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.quartz.JobDetail;
import org.quartz.JobListener;
import org.quartz.Trigger;

public class Main {

    /**
     * Stays null until log4j has been configured in main, so nothing may log through it before
     * that point.
     */
    private static ILog logger = null;
    private static String quartzconfigfile = "sch_config.properties";
    private static String quartzdbfile = "sch_dbconfig.properties";
    /**
     * Holds a placeholder until a -Dsch.service.name argument replaces it; the value names the
     * folder under rootPath/service that holds the service's config, jars and optional log4j file.
     */
    public static String SERVER_NAME = null;

    public static void main(String[] args) throws Exception
    {
        // Only the count is checked here; an argument that is not a valid -Dsch.service.name pair
        // still passes and leaves the placeholder name in place.
        if (args.length < 1)
        {
            throw new IllegalArgumentException("usage: -Dsch.service.name=<service-name>");
        }

        String userDir = System.getProperty("user.dir");

        // Resolves to the parent of the working directory, e.g. user.dir /opt/sch/bin gives
        // /opt/sch/bin/../, so lib and service are expected beside the launch folder.
        String rootPath = userDir + "/../";

        Global.getSingleton().setRootPath(rootPath);

        SERVER_NAME = "no service name please set it";

		Map<String, String> argsMap = new HashMap<String, String>();
        for (int i = 0; i < args.length; i++) {
            if (!args[i].startsWith("-D")) {
                continue;//请以-D开头
            }

            // Splitting on every '=' means a value that contains '=' yields more than two parts
            // and is skipped, as is "-Dk=", whose trailing empty part split drops.
            String[] aryArg = args[i].split("=");

            if (aryArg.length != 2) {
                continue; //请以n=v的格式
            }

            // The key match ignores case; if the name is given more than once, the last one wins.
            if (aryArg[0].equalsIgnoreCase("-Dsch.service.name"))
            {
                SERVER_NAME = aryArg[1];
            }


            // The key is stored without its -D prefix, e.g. -Dsch.service.name=billing is stored
            // as sch.service.name -> billing.
            argsMap.put(aryArg[0].replaceFirst("-D", ""), aryArg[1]);
        }

        // With name billing this is rootPath + service/billing; with no name given it points at
        // the placeholder folder.
        String serviceFolderPath = rootPath + "service/" + SERVER_NAME;

        //默认log4j配置文件位置
        String log4jConfigDefaultPath = userDir + "/" + "sch_log4j.xml";
        String defaultQuartzPathdb = userDir + "/" + "quartzdb.properties";
        String defaultQuartzPathram = userDir + "/" + "quartzram.properties";

        //自定义log4j配置文件位置
        String log4jConfigPath = serviceFolderPath + "/" + "sch_log4j.xml";

		//加载log4j配置文件
		loadLog4jConfig(log4jConfigPath, log4jConfigDefaultPath);

        // Assigned only after loadLog4jConfig, so the configuration is in place before the first
        // message is logged.
        logger = LogFactory.getLogger(Main.class);

        //将一些常用的关键数据打印
        logger.info("+++++++++++++++++++++ staring +++++++++++++++++++++\n");
        logger.info("user.dir: " + userDir);
        logger.info("rootPath: " + rootPath);
        logger.info("service sch_log4j.xml: " + log4jConfigPath);
        logger.info("default sch_log4j.xml: " + log4jConfigDefaultPath);


        //加载jar包，优先加载全局jar包，
        logger.info("-----------------loading global jars------------------");
        // The global lib folder is listed before the service folder; both must be on the class
        // path before the job class named in the config is loaded.
        GlobalClassLoader.addSystemClassPathFolder(new String[] {rootPath + "lib", rootPath + "service/" + SERVER_NAME + "/"});
        logger.info("-------------------------end-------------------------\n");
        logger.info("-----------------Check the necessary files ------------------");
         //finding the quartz conifg file

        List<String> list= new ArrayList<String>();


        // Collects every sch_config.properties found under the service folder into list; only the
        // first match is used, and with none main returns without starting anything.
        FileHelper.getConfigFiles(new File(rootPath + "service/" + SERVER_NAME), list, quartzconfigfile);
        if (list.size() > 0)
        {
            logger.info("quartzconfigfile=" + list.get(0));
            Global.getSingleton().setQuartzconfigfile(list.get(0));
            QuartzProperties.loadConfigFromFile(list.get(0));
        }
        else
        {
            logger.error("Not get quartzconfigfile file");
            return;
        }

        // Any persistence value other than DB selects the RAM defaults file.
        if(QuartzProperties.getPreference("persistence").equals("DB"))
            DefaultQuartzProperties.loadConfigFromFile(defaultQuartzPathdb);
        else
            DefaultQuartzProperties.loadConfigFromFile(defaultQuartzPathram);

        // The service's own preferences are merged into the defaults loaded just above, so the
        // defaults file must be loaded first.
        DefaultQuartzProperties.mergeProperties(QuartzProperties.getPreferences());
        DefaultQuartzProperties.showProperties();

        list= new ArrayList<String>();

        //finding the quartz data base file

        FileHelper.getConfigFiles(new File(rootPath + "service/" + SERVER_NAME), list, quartzdbfile);
        // The DB config file is optional: without it QuartzDB is never initialised and its
        // connection getter returns null.
        if (list.size() > 0)
        {
            logger.info("quartzdbfilefile=" + list.get(0));
            Global.getSingleton().setQuartzdbfile(list.get(0));

            // The pool is built only for DB persistence and reads the path just stored in Global,
            // so this must follow setQuartzdbfile.
            if(QuartzProperties.getPreference("persistence").equals("DB"))
                QuartzDB.init();

        }

        logger.info("-----------------Check the necessary end ------------------");

        logger.info("-----------------start scheduler ------------------");
         // The scheduler is started before the shutdown hook is registered; if it cannot start,
         // the process stops with exit status 1.
         try
         {
             loadScheduler();
         }
         catch (Exception ex)
         {
             logger.error("start scheduler fail", ex);
             System.exit(1);
         }
        logger.info("-----------------start scheduler success ------------------");


        // Because the hook comes after the start, a failed start exits without
        // JobScheduler.shutdown being run.
        try
        {
             registerExitEvent();
        }
        catch (Exception ex)
        {
            // A failure to register the hook stops the process with exit status 1.
            logger.error("registerExcetEven error",ex);
            //exit the program
            System.exit(1);
        }

    }

    /**
     * Builds one job and one trigger from the jobclass preference, with that class name passed for
     * all four trigger arguments, optionally adds a global job listener, then schedules and
     * starts; every exception propagates to main.
     */
    private static void loadScheduler() throws Exception
    {
        String className = QuartzProperties.getPreference("jobclass");
        logger.info("jobdetail class=" + className);
        // instantiating job instance
        JobDetail jobDetail = JobDetailFactory.createJobDetailByName(className);

        // instantiating trigger
        Trigger trigger = TriggerFactory.getTrigger(className, className, className, className);

        logger.info("jobdetaillistener------" +QuartzProperties.getPreference("jobdetaillistener")+"--------");
        // The listener is optional; a configured class that the factory cannot turn into a
        // listener is logged and scheduling goes on without it.
        if(QuartzProperties.getPreference("jobdetaillistener")!= null)
        {
            logger.info("init jobdetail listener= jobdetaillistener");
            JobListener listener= JobDetailListenerFactory.createListener(QuartzProperties.getPreference("jobdetaillistener"));
            if(listener != null)
                   JobScheduler.addGlobalJobListener(listener);
            else
                logger.info("init jobdetail listener fail");
        }

        // scheduling job
        JobScheduler.addJob(jobDetail, trigger);

        // Start comes last, after the job and listener are registered.
        JobScheduler.start();
    }

    /**
     * Uses the service folder's sch_log4j.xml when that file exists and otherwise falls back to
     * the working-directory copy, whose existence is not checked.
     */
    private static void loadLog4jConfig(String configPath, String defaultPath) throws Exception
    {
        File fLog4jConfig = new File(configPath);
        if (fLog4jConfig.exists())
        {
            Log4jConfig.configure(configPath);
        }
        else
        {
            Log4jConfig.configure(defaultPath);
        }
    }

    private static void registerExitEvent()
    {
        Runtime.getRuntime().addShutdownHook
                (
                        new Thread() {
                            @Override
                            public void run() {

                                {

                                    try
                                    {
                                        // Runs at JVM exit, including after System.exit; a
                                        // shutdown failure is printed to stderr rather than
                                        // rethrown, so the rest of the hook still runs.
                                        JobScheduler.shutdown();
                                    }
                                    catch (Exception ex)
                                    {
                                        ex.printStackTrace();
                                    }
                                    try {
                                        super.finalize();
                                    } catch (Throwable e) {
                                        logger.error("super.finalize() error when stop server", e);
                                    }
                                }
                            }
                        }
                );

    }



}
