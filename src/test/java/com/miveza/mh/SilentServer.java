package com.miveza.mh;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.Request;
import okhttp3.Response;

/** A local socket that never answers: calls to it stay running until they are cancelled. */
public final class SilentServer implements AutoCloseable {

    private final ServerSocket socket = new ServerSocket(0);

    public SilentServer() throws IOException {
    }

    /** The socket's base URL. */
    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    /** The app's calls to this socket that are queued or running. */
    public List<Call> calls() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        List<Call> calls = new ArrayList<>(dispatcher.runningCalls());
        calls.addAll(dispatcher.queuedCalls());
        calls.removeIf(call -> !call.request().url().toString().startsWith(url()));
        return calls;
    }

    /** Starts a call with the tag on the app's HTTP client. */
    public Call call(String tag) {
        Call call = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url() + "/").tag(tag).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
            }
        });
        return call;
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
