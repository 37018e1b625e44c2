package app.audio.lib.agent.util;

import app.audio.agent.AudioAgent;
import app.audio.lib.agent.model.AudioConfig;
import bellezo.api.BellezoApi;

/**
 * Builds and starts AudioAgents for the audio connector, keeps the active and current agent, and
 * asks a reader for its PN (command FE01010300; the answer is TLV tag 03 with the PN's text,
 * then status word 9000).
 */
public class DeviceLinker {
    static final byte[] PN_COMMAND = {(byte) 0xFE, 0x01, 0x01, 0x03, 0x00};

    public static AudioAgent activeAgent;
    public static AudioAgent currentAgent;

    public static void setActiveAgent(AudioAgent agent) {
        activeAgent = agent;
    }

    public static void setCurrentAgent(AudioAgent agent) {
        currentAgent = agent;
    }

    /** The PN of the reader on the jack through the built SDK, or null when none answers. */
    public static String readDeviceNumber() {
        byte[] res = new byte[300];
        return parsePn(res, BellezoApi.transCommand3(PN_COMMAND, PN_COMMAND.length, res));
    }

    public static String queryPn(AudioAgent agent) {
        byte[] res = new byte[300];
        return parsePn(res, agent.transCommand(PN_COMMAND, PN_COMMAND.length, res, 3000));
    }

    /** An agent for the config, its SDK started with the given minimum amplitude. */
    public static AudioAgent createAgent(AudioConfig config, int minAmplitude) {
        AudioAgent agent = new AudioAgent(config);
        agent.initBellezoSdk();
        agent.setMinAvailableAmplitude(minAmplitude);
        agent.initAudio();
        return agent;
    }

    /** Applies the agent's phone parameters; connected when the config class accepts them. */
    public static boolean connectAgent(AudioAgent agent) {
        boolean ok = agent.applyConfig();
        if (ok) activeAgent = agent;
        return ok;
    }

    static String parsePn(byte[] res, int len) {
        if (len < 4 || res[len - 2] != (byte) 0x90 || res[len - 1] != 0x00 || res[0] != 0x03) return null;
        int n = Math.min(res[1] & 0xFF, len - 4);
        return new String(res, 2, n).trim();
    }
}
