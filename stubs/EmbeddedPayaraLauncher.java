/*
 * Stand-in for the application server's own start and deploy commands: boots embedded Payara,
 * loads the repository (the shipped schema, then each SQL file named on the command line) into
 * the container's default database, deploys the EJB module in target/classes, and runs until
 * stopped. Run from the project's root: java @target/server.args stubs/EmbeddedPayaraLauncher.java FILE.sql...
 */
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.glassfish.embeddable.GlassFish;
import org.glassfish.embeddable.GlassFishProperties;
import org.glassfish.embeddable.GlassFishRuntime;
import org.h2.tools.RunScript;

public class EmbeddedPayaraLauncher {

    public static void main(String[] args) throws Exception {
        GlassFishProperties properties = new GlassFishProperties();
        properties.setPort("http-listener", 18080);
        properties.setPort("https-listener", 18181);
        GlassFish glassFish = GlassFishRuntime.bootstrap().newGlassFish(properties);
        glassFish.start();

        DataSource repository = (DataSource) new InitialContext().lookup("jdbc/__default");
        try (Connection connection = repository.getConnection()) {
            RunScript.execute(connection, new InputStreamReader(
                EmbeddedPayaraLauncher.class.getResourceAsStream("/schema.sql"), StandardCharsets.UTF_8));
            for (String sqlFile : args) {
                RunScript.execute(connection, Files.newBufferedReader(Paths.get(sqlFile)));
            }
        }

        glassFish.getDeployer().deploy(new File("target/classes"), "--name=analysis-summary-service");
        System.out.println("AnalysisSummaryService deployed; stop with Ctrl-C");
    }
}
