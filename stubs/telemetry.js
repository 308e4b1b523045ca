// Telemetry service stand-in.
const { Server } = require("socket.io");
new Server(25565).on("connection", socket => socket.onAny(console.log));
