/*
 * Renderer stand-in for the headless backend, which has no OpenGL: a GL20 that draws nothing. It
 * hands out object names, answers every shader compiled and every program linked (with no active
 * attributes or uniforms to list), and returns zero, false or an empty string for every query, so
 * that SpriteBatch, cameras, textures and fonts work without a GPU.
 */
package com.obrinex.running;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public final class HeadlessGL20 {

	private HeadlessGL20() {
	}

	public static GL20 create() {
		AtomicInteger names = new AtomicInteger();
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					Class<?> type = method.getReturnType();
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						int pname = (Integer) args[1];
						boolean status = pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS;
						((IntBuffer) args[2]).put(0, status ? 1 : 0);
					} else if (name.startsWith("glCreate") || name.startsWith("glGen")) {
						if (type == int.class)
							return names.incrementAndGet();
						// Only the first slot of the buffer receives a name, whatever count is
						// asked for; OpenGL fills one name per requested object.
						if (args.length > 1)
							((IntBuffer) args[1]).put(0, names.incrementAndGet());
					}
					if (type == int.class)
						return 0;
					if (type == boolean.class)
						return false;
					if (type == String.class)
						return "";
					return null;
				});
	}
}
