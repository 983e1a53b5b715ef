package com.selnenia.oma.db;

import com.selnenia.oma.common.CharConverter;
import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.common.OMATempFile;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plain stand-in for the data agents (hipda, dceda, csda, ...), which command the server's
 * hardware. One agent is kept per name, in memory for the life of the process. A command is a
 * list of "name=value" texts; "omacmd" names the command.
 * <ul>
 * <li>omacmd beginning with "set" or "clr" (but clralertlog and clresmlog): the other pairs are kept
 * on the object that the command acts on, the command is logged in the alert log and the ESM log,
 * and the reply is {@code <SMStatus>0</SMStatus>}.</li>
 * <li>clralertlog, clresmlog: empty that log; {@code <SMStatus>0</SMStatus>}.</li>
 * <li>getalertlog: {@code <Path>file</Path>}, the file holding {@code <AlertLog>} with the entries.</li>
 * <li>getesmlog: {@code <ESMLog>entries</ESMLog><SMStatus>0</SMStatus>}.</li>
 * <li>any other command:
 * {@code <DAReply agent="hipda" cmd="getobjbyoid"><Argument name="oid">12</Argument>...
 * <Object oid="12"><Pair name="UNCThreshold">50</Pair>...</Object><SMStatus>0</SMStatus></DAReply>},
 * the object being the one that the command acts on.</li>
 * </ul>
 * The object that a command acts on is its "oid" where that is given and not empty, else its "poid"
 * (likewise), else the one that the command names: its name without "get", "set" or "clr" in front,
 * followed by a space and its "objtype" where it has one (getwarranty and setwarranty act on
 * "warranty", geteventsbyobjtype objtype=21 on "eventsbyobjtype 21").
 * A log entry is {@code <LogEntry><Id>1</Id><Date>2026-01-31 23:59:59.123</Date>
 * <Severity>Information</Severity><Description>setprobethreshold oid=12 ...</Description></LogEntry>};
 * "clr" commands are logged as Warning, "set" commands as Information.
 */
public final class DataAgent implements IOMADataBridge
{
    private static final Map<String, DataAgent> AGENTS = new ConcurrentHashMap<>();

    private final String name;
    private final Map<String, Map<String, String>> objects = new LinkedHashMap<>();
    private final List<String> alertLog = new ArrayList<>();
    private final List<String> esmLog = new ArrayList<>();
    private int lastId = 0;

    private DataAgent(String name)
    {
        this.name = name;
    }

    public static DataAgent named(String name)
    {
        return AGENTS.computeIfAbsent(String.valueOf(name), DataAgent::new);
    }

    @Override
    public synchronized String sendCmd(String[] cmds)
    {
        List<String[]> pairs = new ArrayList<>();
        for (String cmd : cmds)
        {
            if (cmd != null)
            {
                int eq = cmd.indexOf('=');
                pairs.add(eq < 0 ? new String[] {cmd, ""} : new String[] {cmd.substring(0, eq), cmd.substring(eq + 1)});
            }
        }
        String omacmd = value(pairs, "omacmd", "");
        if (omacmd.equals("clralertlog") || omacmd.equals("clresmlog"))
        {
            (omacmd.equals("clralertlog") ? alertLog : esmLog).clear();
            return "<SMStatus>0</SMStatus>";
        }
        if (omacmd.startsWith("set") || omacmd.startsWith("clr"))
        {
            Map<String, String> object = objects.computeIfAbsent(objectOf(omacmd, pairs), k -> new LinkedHashMap<>());
            for (String[] pair : pairs)
            {
                if (!pair[0].equals("omacmd") && !pair[0].equals("oid"))
                {
                    object.put(pair[0], pair[1]);
                }
            }
            String entry = "<LogEntry><Id>" + (++lastId) + "</Id><Date>"
                + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + "</Date><Severity>"
                + (omacmd.startsWith("clr") ? "Warning" : "Information") + "</Severity><Description>"
                + escape(String.join(" ", pairsText(pairs))) + "</Description></LogEntry>";
            alertLog.add(entry);
            esmLog.add(entry);
            return "<SMStatus>0</SMStatus>";
        }
        if (omacmd.equals("getalertlog"))
        {
            try
            {
                OMATempFile file = new OMATempFile();
                try (FileWriter writer = new FileWriter(file.getTempName()))
                {
                    writer.write(CharConverter.toEscapeString(1, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><AlertLog>"
                        + String.join("", alertLog) + "</AlertLog>"));
                }
                return "<Path>" + escape(file.getTempName()) + "</Path>";
            }
            catch (IOException e)
            {
                OMALogging.getInstance().write(1, "DataAgent " + name + ": " + e);
                return "<SMStatus>-1</SMStatus>";
            }
        }
        if (omacmd.equals("getesmlog"))
        {
            return "<ESMLog>" + String.join("", esmLog) + "</ESMLog><SMStatus>0</SMStatus>";
        }
        StringBuilder reply = new StringBuilder("<DAReply agent=\"" + escape(name) + "\" cmd=\"" + escape(omacmd) + "\">");
        for (String[] pair : pairs)
        {
            if (!pair[0].equals("omacmd"))
            {
                reply.append("<Argument name=\"").append(escape(pair[0])).append("\">").append(escape(pair[1])).append("</Argument>");
            }
        }
        String oid = objectOf(omacmd, pairs);
        reply.append("<Object oid=\"").append(escape(oid)).append("\">");
        objects.getOrDefault(oid, Map.of()).forEach((key, val) ->
            reply.append("<Pair name=\"").append(escape(key)).append("\">").append(escape(val)).append("</Pair>"));
        return reply.append("</Object><SMStatus>0</SMStatus></DAReply>").toString();
    }

    /** The object that a command acts on, as the class comment tells. */
    private static String objectOf(String omacmd, List<String[]> pairs)
    {
        for (String key : new String[] {"oid", "poid"})
        {
            String oid = value(pairs, key, "");
            if (!oid.isEmpty())
            {
                return oid;
            }
        }
        String named = omacmd.replaceFirst("^(get|set|clr)", "");
        String objtype = value(pairs, "objtype", null);
        return objtype == null ? named : named + " " + objtype;
    }

    private static String value(List<String[]> pairs, String key, String fallback)
    {
        for (String[] pair : pairs)
        {
            if (pair[0].equals(key))
            {
                return pair[1];
            }
        }
        return fallback;
    }

    private static List<String> pairsText(List<String[]> pairs)
    {
        List<String> texts = new ArrayList<>();
        for (String[] pair : pairs)
        {
            texts.add(pair[0].equals("omacmd") ? pair[1] : pair[0] + "=" + pair[1]);
        }
        return texts;
    }

    /** The text with the characters that XML markup gives meaning to as entities. */
    public static String escape(String text)
    {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
